package com.briletia.imagepickerandroid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.*;

/**
 * Asks the gallery for a picture, sends a copy's path to the ImagePickerGameObject and goes back.
 */
public class ImagePickerGalleryActivity extends Activity {

	@Override
	protected void onCreate( final Bundle savedInstanceState ){
		super.onCreate(savedInstanceState);
		startActivityForResult(request(), 0);
	}


	/**
	 * This method builds the request to the app that provides the picture
	 */
	protected Intent request(){
		return new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
	}


	@Override
	protected void onActivityResult( final int requestCode, final int resultCode, final Intent data ){
		if (resultCode == RESULT_OK) {
			// Unity can't open a content:// URI, so the picture is copied to a file.
			final File file = new File(getCacheDir(), "picked");
			try (InputStream in = getContentResolver().openInputStream(data.getData());
					OutputStream out = new FileOutputStream(file)) {
				final byte[] buffer = new byte[8192];
				for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
				ImagePicker.sendMessageToImagePickerObject("OnImagePicked", file.getAbsolutePath());
			} catch (IOException e) {
				// An unreadable picture sends nothing.
			}
		}
		ImagePicker.instance.backToUnity(this);
		finish();
	}

}
