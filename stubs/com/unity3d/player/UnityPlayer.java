// Stand-in for the Unity engine's UnityPlayer, which a game has: it logs what Unity would deliver.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i("UnityPlayer", gameObject + " " + methodName + " " + message);
	}
}
