/*
 * Drives the game, picker and answering app together: the game launches a picker, open() builds it
 * so it sends its request, and answer() plays the gallery or camera app. run() does this once for
 * the gallery and once for the camera with the file named by -Dimage. It then prints the copied
 * path, whether that copy holds the same bytes, and which activity was started next.
 */
package com.briletia.imagepickerandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.briletia.pixelconversion.ResolutionConversion;

import java.io.ByteArrayInputStream;
import java.nio.file.*;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

/**
 * Example, not a test: plays the game, and the gallery and camera apps with the file that -Dimage names.
 */
@RunWith(RobolectricTestRunner.class)
public class ImagePickerExample {

	/**
	 * Builds the activity the game asked for from the class named in the launch intent; create()
	 * runs onCreate, which sends the picker's request.
	 */
	static Activity open( Activity game ) throws Exception {
		Intent launched = shadowOf(game).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(launched.getComponent().getClassName()).asSubclass(Activity.class), launched).create().get();
	}

	/**
	 * Reads the picker's pending request: a camera request carries EXTRA_OUTPUT, a gallery request
	 * does not.
	 */
	static void answer( Activity picker, int resultCode, byte[] image ){
		Intent request = shadowOf(picker).peekNextStartedActivityForResult().intent;
		// The camera writes into the entry that it was given; the gallery answers with its own.
		Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
		Uri uri = output != null ? output : Uri.parse("content://media/external/images/media/1");
		shadowOf(picker.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(image));
		// The camera result carries no data, because the picker already holds its output URI.
		shadowOf(picker).receiveResult(request, resultCode, output != null ? null : new Intent().setData(uri));
	}

	@Test
	public void run() throws Exception {
		Activity game = Robolectric.setupActivity(Activity.class);
		byte[] image = Files.readAllBytes(Paths.get(System.getProperty("image")));
		for (int camera = 0; camera < 2; camera++) {
			if (camera == 0) ImagePicker.instance.launchGallery(game); else ImagePicker.instance.launchCamera(game);
			answer(open(game), Activity.RESULT_OK, image);
			// Each pass adds one log entry, so pass 0 reads entry 0 and pass 1 reads entry 1. The
			// message is "object method path", and a limit of 3 keeps a path with spaces whole.
			String sent = ShadowLog.getLogsForTag("UnityPlayer").get(camera).msg;
			System.out.println((camera == 0 ? "gallery: " : "camera: ") + sent + "\n  holds the image: " + Arrays.equals(image, Files.readAllBytes(Paths.get(sent.split(" ", 3)[2])))
					+ ", back to " + shadowOf(game).getNextStartedActivity().getComponent().getClassName());
		}
		System.out.println("10 dp = " + ResolutionConversion.convertDpToPixel(10, game) + " px, 10 px = "
				+ ResolutionConversion.convertPixelsToDp(10, game) + " dp, height " + ResolutionConversion.getDisplayRealHeightPixels(game) + " px");
	}
}
