/*
 * Resolves one fixed subfolder of the external cache and writes bitmaps there. Every save uses the
 * same file name, so each save overwrites the previous picture.
 */
package com.galmera.lailai.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The folder for the app's own pictures (the camera's photo and the cropped avatar) and saving a
 * bitmap into it for upload.
 */
public class ImageUtils {

	private static final String IMAGE_DIR = "images";

	/** Creates the picture folder at start. */
	public static void init(Context context) {
		getImageCacheDir(context);
	}

	/**
	 * "images" in the app's external cache folder, where a camera app can write. Created when
	 * missing.
	 */
	public static File getImageCacheDir(Context context) {
		File dir = new File(context.getExternalCacheDir(), IMAGE_DIR);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * Writes bitmap as PNG to "avatar.png" in the picture folder, replacing an earlier one, and
	 * returns that file; null when it cannot be written.
	 */
	public static File saveBitmapToFile(Context context, Bitmap bitmap) {
		File file = new File(getImageCacheDir(context), "avatar.png");
		// try-with-resources closes the stream on both paths. A failure to open or write returns
		// null instead of the file.
		try (FileOutputStream out = new FileOutputStream(file)) {
			// The quality value 100 has no effect for PNG, which is lossless.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			return file;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
