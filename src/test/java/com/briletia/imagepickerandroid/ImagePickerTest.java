/*
 * Each test launches the gallery or camera picker from a fresh game activity and answers it with
 * three bytes through ImagePickerExample. It then checks the request's action, the return to the
 * game, that the picker finishes, the copied bytes and the text delivered to the game object.
 * Other tests cover cleanUp, how a JSONArray is sent, and the dp and pixel conversions.
 */
package com.briletia.imagepickerandroid;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import com.briletia.pixelconversion.ResolutionConversion;

import java.nio.file.*;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * An xxhdpi screen has density 3, so 10 dp is 30 px, and a height of 640 dp gives 1920 px.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class ImagePickerTest {

	private final Activity game = Robolectric.setupActivity(Activity.class);
	private final byte[] image = { 1, 2, 3 };

	/**
	 * Shared by the picker tests: it asserts the request action, that the game was started again
	 * and that the picker is finishing, and checks the copied file only when the result is OK.
	 */
	private Activity pick( String action, int resultCode ) throws Exception {
		Activity picker = ImagePickerExample.open(game);
		assertEquals(action, shadowOf(picker).peekNextStartedActivityForResult().intent.getAction());
		ImagePickerExample.answer(picker, resultCode, image);
		assertEquals(game.getComponentName(), shadowOf(game).getNextStartedActivity().getComponent());
		assertTrue(picker.isFinishing());
		if (resultCode == Activity.RESULT_OK) {
			String sent = ShadowLog.getLogsForTag("UnityPlayer").get(0).msg;
			// Removing the object and method prefix leaves the cache file's path.
			assertArrayEquals(image, Files.readAllBytes(Paths.get(sent.replace("ImagePickerGameObject OnImagePicked ", ""))));
		}
		return picker;
	}

	@Test
	public void jsonArrayReachesTheGameObjectAsText(){
		// The array arrives as its compact JSON text, [1,"a"].
		ImagePicker.sendMessageToImagePickerObject("OnList", new JSONArray().put(1).put("a"));
		assertEquals("ImagePickerGameObject OnList [1,\"a\"]", ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
	}

	@Test
	public void cleanUpDropsTheGameActivity(){
		ImagePicker.instance.launchGallery(game);
		ImagePicker.instance.cleanUp();
		assertNull(ImagePicker.instance.unityActivity);
	}

	@Test
	public void galleryCopiesThePickedPictureAndGoesBack() throws Exception {
		ImagePicker.instance.launchGallery(game);
		pick(Intent.ACTION_PICK, Activity.RESULT_OK);
	}

	@Test
	public void cameraCopiesThePhotoFromItsOutputEntry() throws Exception {
		ImagePicker.instance.launchCamera(game);
		pick(MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_OK);
	}

	@Test
	public void cancelSendsNothingRemovesTheCameraEntryAndGoesBack() throws Exception {
		ImagePicker.instance.launchCamera(game);
		// A cancel sends no message, and the media entry that the camera request inserted is
		// deleted, so exactly one URI is removed.
		Activity picker = pick(MediaStore.ACTION_IMAGE_CAPTURE, Activity.RESULT_CANCELED);
		assertTrue(ShadowLog.getLogsForTag("UnityPlayer").isEmpty());
		assertEquals(1, shadowOf(picker.getContentResolver()).getDeletedUris().size());
	}

	@Test
	public void convertsBetweenDpAndPixels(){
		// A delta of 0 requires exact values.
		assertEquals(30, ResolutionConversion.convertDpToPixel(10, game), 0);
		assertEquals(10, ResolutionConversion.convertPixelsToDp(30, game), 0);
	}

	@Test
	public void readsTheRealDisplayHeight(){
		assertEquals(1920, ResolutionConversion.getDisplayRealHeightPixels(game));
	}
}
