/*
 * Loads, measures and saves images on external storage. getSampleBitmap first reads only the image
 * bounds to choose a downsampling factor, then decodes at that factor and rotates the result by
 * the angle that getExifOrientation reads from the file. computeSize reports pixel dimensions and
 * falls back to full decodes when reading the bounds yields a zero size. saveBitmapFile writes a
 * JPEG into the DCIM subfolder named by imgToFilePath and asks the media scanner to index it.
 */
package com.beldadex.wj.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;

import com.beldadex.wj.widget.mediapicker.util.ImageDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

	/**
	 * Absolute path of a folder under the public DCIM directory, ending in a slash; it is computed
	 * once, when the class loads.
	 */
	public final static String imgToFilePath = Environment
			.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
			.getAbsolutePath() + "/HaLuoBaoBeiUpload/";

	// Rotation in degrees from the image's EXIF orientation, 0 if unknown
	public static int getExifOrientation(String path) {
		int degree = 0;
		ExifInterface exif = null;
		try {
			// An IOException leaves exif null, so the method returns 0.
			exif = new ExifInterface(path);
		} catch (IOException ignored) {
		}
		if (exif != null) {
			int orientation = exif.getAttributeInt(
					ExifInterface.TAG_ORIENTATION, -1);
			if (orientation != -1) {
				// Only the three pure rotation values give a nonzero angle; normal, mirrored and
				// transposed orientations fall to the default and give 0.
				switch (orientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					degree = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					degree = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					degree = 270;
					break;
				default:
					break;
				}
			}
		}
		return degree;
	}

	public static Bitmap getSampleBitmap(String imgPath, float maxwidth,
			float maxheight) {
		Options options = new Options();
		// With this flag set, the decode returns no pixels and only fills outWidth and outHeight;
		// it must be cleared before the real decode, or that decode also returns nothing.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imgPath, options);
		options.inJustDecodeBounds = false;
		int inSampleSize = 1;
		// Example: a 4000x3000 landscape image with maxwidth 1000 gives 4000/1000 = 4, so it
		// decodes at about 1000x750. Portrait images compare height against maxheight, and square
		// images match neither branch, so they keep a factor of 1.
		if (options.outWidth > options.outHeight) {
			if (options.outWidth > maxwidth) {
				inSampleSize = (int) (options.outWidth / maxwidth);
			}
		} else if (options.outWidth < options.outHeight) {
			if (options.outHeight > maxheight) {
				inSampleSize = (int) (options.outHeight / maxheight);
			}
		}
		// Keeps the factor at least 1 when the division gives zero or a negative value, for
		// example with a negative maximum.
		if (inSampleSize <= 0)
			inSampleSize = 1;
		options.inSampleSize = inSampleSize;
		Bitmap sampleBitmap = BitmapFactory.decodeFile(imgPath, options);
		// Rotation runs after sampling, so the matrix works on the smaller bitmap; 90 and 270
		// degrees swap width and height.
		int degree = getExifOrientation(imgPath);
		if (degree == 90 || degree == 180 || degree == 270) {
			Matrix m = new Matrix();
			m.postRotate(degree);
			sampleBitmap = Bitmap.createBitmap(sampleBitmap, 0, 0,
					sampleBitmap.getWidth(), sampleBitmap.getHeight(), m, true);
		}
		return sampleBitmap;
	}

	/**
	 * Returns {width, height}; both stay 0 when every decode attempt fails.
	 */
	public static int[] computeSize(String path) {
		int[] size = new int[2];
		Options opts = new Options();
		opts.inJustDecodeBounds = true;
		opts.inSampleSize = 1;
		BitmapFactory.decodeFile(path, opts);
		size[0] = opts.outWidth;
		size[1] = opts.outHeight;
		// Bounds decoding failed: fall back to decoding the full bitmap
		if (size[0] == 0 || size[1] == 0) {
			// This fallback loads the whole image into memory only to read its size.
			Bitmap bitmap = BitmapFactory.decodeFile(path);
			if (bitmap != null) {
				size[0] = bitmap.getWidth();
				size[1] = bitmap.getHeight();
			} else {
				// Tried only when BitmapFactory could not decode the file at all.
				bitmap = ImageDecoder.decodeBitmap(path);
				if (bitmap != null) {
					size[0] = bitmap.getWidth();
					size[1] = bitmap.getHeight();
				}
			}
		}
		return size;
	}

	public static File saveBitmapFile(Context context, Bitmap myBitmap) {
		File file_dir = new File(imgToFilePath);
		if (!file_dir.exists()) {
			// mkdir creates only the last folder level, so this relies on DCIM already existing.
			file_dir.mkdir();
		}
		// The name comes from the current time in milliseconds; two saves in the same millisecond
		// target the same file, and the second overwrites the first.
		String fileName = "hlbb_" + System.currentTimeMillis() + ".jpg";
		File file = new File(file_dir, fileName);
		try {
			FileOutputStream fos = new FileOutputStream(file);
			boolean success = myBitmap.compress(
					Bitmap.CompressFormat.JPEG, 100, fos);
			fos.flush();
			fos.close();
			Uri uri = Uri.fromFile(file);
			// The scan request is sent whether or not compress succeeded; the File is returned
			// only when compress reported success, otherwise null.
			Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
					uri);
			context.sendBroadcast(intent);
			return success ? file : null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
