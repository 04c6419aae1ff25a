/*
 * Queries MediaStore's external files table for image and video rows through a CursorLoader.
 * onLoadFinished turns each row with a path into a Media. Each medium is put in a Folder named
 * after its parent directory. The folder list goes to the callback. The caller owns starting the
 * loader; this class only answers LoaderManager's calls.
 */
package com.beldadex.wj.widget.mediapicker.loader;

import android.app.LoaderManager;
import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import com.beldadex.wj.widget.mediapicker.entity.Folder;
import com.beldadex.wj.widget.mediapicker.entity.Media;

import java.io.File;
import java.util.ArrayList;

/**
 * Reads every image and video from MediaStore (newest first) through a CursorLoader and hands them
 * to the callback grouped by their parent directory. Pass it to getLoaderManager().initLoader.
 */
public class MediaLoader implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * "duration" is read by name; its index is looked up per cursor and may be absent.
     */
    private static final String[] PROJECTION = new String[]{
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns._ID,
            "duration"};

    /**
     * Media type equal to either argument: images or videos only.
     */
    private static final String SELECTION = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR "
            + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";

    private static final String[] SELECTION_ARGS = new String[]{
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
            String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)};

    /**
     * Context for the CursorLoader; callback gets the result of every finished load.
     */
    Context context;
    MediaLoadCallback callback;

    public MediaLoader(Context context, MediaLoadCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Reads the "external" volume, newest rows first by DATE_ADDED.
        return new CursorLoader(context, MediaStore.Files.getContentUri("external"), PROJECTION,
                SELECTION, SELECTION_ARGS, MediaStore.Files.FileColumns.DATE_ADDED + " DESC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        ArrayList<Folder> folders = new ArrayList<>();
        // A null or empty cursor gives an empty folder list, still sent to the callback.
        if (cursor != null && cursor.moveToFirst()) {
            // getColumnIndex returns -1 when the column is missing; the duration then defaults to
            // 0.
            int durationIndex = cursor.getColumnIndex("duration");
            do {
                String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));
                if (path == null) {
                    // In a do-while, continue goes to the moveToNext test, so the row is skipped
                    // without ending the loop.
                    continue;
                }
                File parent = new File(path).getParentFile();
                // Only the directory's name is kept, so two directories with the same name share
                // one folder; a path with no parent gets "".
                String parentDir = parent != null ? parent.getName() : "";
                Media media = new Media(path,
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)),
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_ADDED)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MEDIA_TYPE)),
                        cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)),
                        cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)),
                        parentDir,
                        durationIndex >= 0 ? cursor.getLong(durationIndex) : 0);
                folderOf(folders, parentDir).addMedia(media);
            } while (cursor.moveToNext());
        }
        callback.onLoaded(folders);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    /**
     * Linear search; folders keep the order of their first medium, so the folder with the newest
     * medium comes first.
     */
    private Folder folderOf(ArrayList<Folder> folders, String name) {
        for (Folder folder : folders) {
            if (folder.name.equals(name)) {
                return folder;
            }
        }
        Folder folder = new Folder(name);
        folders.add(folder);
        return folder;
    }
}
