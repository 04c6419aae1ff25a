/*
 * Receives a whole-number download percentage for one image url, each time that number changes.
 */
package com.beldadex.wj.widget.imageprogress;

/**
 * Told how far the download of an image, registered with ImageProgressLoader under its url, has
 * got: a percentage from 0 to 100, on the main thread.
 */
public interface ImageProgressListener {
	void onProgress(int progress);
}
