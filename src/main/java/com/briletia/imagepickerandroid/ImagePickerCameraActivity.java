package com.briletia.imagepickerandroid;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Asks the camera app for a full-size photo in a new media entry, then goes the gallery's way.
 */
public class ImagePickerCameraActivity extends ImagePickerGalleryActivity {

	private Uri photo;


	@Override
	protected Intent request(){
		photo = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
		return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, photo);
	}


	@Override
	protected void onActivityResult( final int requestCode, final int resultCode, final Intent data ){
		// The photo is in its entry, whatever the camera app answers.
		if (resultCode != RESULT_OK) getContentResolver().delete(photo, null, null);
		super.onActivityResult(requestCode, resultCode, new Intent().setData(photo));
	}

}
