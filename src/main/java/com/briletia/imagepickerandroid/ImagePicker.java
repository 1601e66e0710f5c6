package com.briletia.imagepickerandroid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.json.JSONArray;

/**
 * Singleton bridge between Unity and the picker activities; it keeps the context that launched a
 * picker so backToUnity can return to it.
 */
public class ImagePicker {

	//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	//++++++++++++++++++++       Constants        ++++++++++++++
	//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	public static final String IMAGEPICKER_GAMEOBJECT = "ImagePickerGameObject";


	//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	//++++++++++++++++++++       Variables        ++++++++++++++
	//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	public Context  unityActivity;


	//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	//++++++++++++++++++++++     Singleton      +++++++++++++++
	//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	public  static ImagePicker instance = new ImagePicker();


	//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	//++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	//+++++++++++++++++       PUBLIC METHODS        +++++++++++
	//++++++++++++++++++++++++++++++++++++++++++++++++++++++++
	//+++++++++++++++++++++++++++++++++++++++++++++++++++++++++

	/**
	 * Perform the cleanup of resources
	 */
	public void cleanUp(){
		// After this, backToUnity needs another launch first, because it reads unityActivity.
		unityActivity = null;
	}


	/**
	 * This method starts a new Android activity
	 */
	public void launchAndroidActivity(final Context myActivity, final Class<?> myActivityClass ){
		// Stored before starting the activity so backToUnity can later restart this same class.
		unityActivity = myActivity;
		//launch new activity
		final Intent myIntent = new Intent(myActivity, myActivityClass );
		myActivity.startActivity(myIntent);
	}


	/**
	 * This method launches the Android gallery activity
	 */
	public void launchGallery( final Context myActivity ){
		launchAndroidActivity( myActivity, ImagePickerGalleryActivity.class );
	}


	/**
	 * This method launches the Android camera activity
	 */
	public void launchCamera( final Context myActivity ){
		launchAndroidActivity( myActivity, ImagePickerCameraActivity.class );
	}


	/**
	 * This method back to your Unity activity
	 */
	public void backToUnity( final Activity androidActivity ){
		//back to the unity activity
		final Intent myIntent = new Intent(androidActivity, unityActivity.getClass());
		// The intent targets the class of the stored context, not androidActivity, so
		// launchAndroidActivity must have run first.
		unityActivity.startActivity(myIntent);
	}


	/**
	 * This method sends a message to the Unity scripts
	 */
	public static void sendMessageToImagePickerObject( final String methodName, final String message ){
		// Delivery only happens if a Unity GameObject has exactly this name.
		UnityPlayer.UnitySendMessage(IMAGEPICKER_GAMEOBJECT, methodName, message);
	}


	public static void sendMessageToImagePickerObject(final String methodName, final JSONArray message ){
		// Unity messages carry only strings, so the array goes as JSON text.
		sendMessageToImagePickerObject(methodName, message.toString() );
	}

}
