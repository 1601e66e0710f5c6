/*
 * Converts between density-independent units and pixels using the activity's display density, and
 * reports the screen's full height in pixels.
 */
package com.briletia.pixelconversion;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

public class ResolutionConversion {
	public static float convertDpToPixel(float dp, Activity context) {
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		// DENSITY_DEFAULT is 160, so at 480 dpi the factor is 3 and 10 dp becomes 30 px; the float
		// cast keeps factors such as 1.5 at 240 dpi.
		return dp * (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
	}

	public static float convertPixelsToDp(float px, Activity context){
		Resources resources = context.getResources();
		DisplayMetrics metrics = resources.getDisplayMetrics();
		return px / (metrics.densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
	}

	public static int getDisplayRealHeightPixels(Activity mActivity)
	{
		Point realSize = new Point();
		Display display = mActivity.getWindowManager().getDefaultDisplay();
		// getRealSize exists only from API 17; older devices use getSize, which can leave out
		// system decoration.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			display.getRealSize(realSize);
		}
		else {
			display.getSize(realSize);
		}
		return realSize.y;
	}
}
