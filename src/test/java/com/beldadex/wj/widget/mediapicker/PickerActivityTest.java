/*
 * Checks that PickerActivity limits selection to max_select_count and returns the picked items. It
 * registers a ContentProvider under the "media" authority that answers every query with four fixed
 * rows. It then clicks three items with a limit of two and reads the result intent. Only two items
 * must come back, with the 最多只能选择2个 toast shown for the third click.
 */
package com.beldadex.wj.widget.mediapicker;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;

import com.beldadex.wj.Idle;
import com.beldadex.wj.R;
import com.beldadex.wj.widget.mediapicker.entity.Media;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickerActivityTest {

    /** The device's media store: three pictures and a video. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The row values are positional, so they line up only if the picker asks for its
            // columns in the order these values are given.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Rows 1 to 3 are images and row 4 a video; each gets its own path, name and numbers
            // derived from i.
            for (int i = 1; i <= 4; i++) {
                cursor.addRow(new Object[]{"/sdcard/DCIM/p" + i + ".jpg", "p" + i + ".jpg", 1000L + i,
                        i == 4 ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE,
                        1000L * i, i, 15000L});
            }
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void refusesAPickPastTheMaximumCountAndReturnsThePicked() throws Exception {
        // Registers the provider under the "media" authority, where the picker's MediaStore
        // queries go.
        Robolectric.setupContentProvider(Gallery.class, "media");
        Intent intent = new Intent().putExtra("select_mode", 101).putExtra("max_select_count", 2);
        // visible() attaches the window, so clicks and toasts behave as on a shown screen.
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, intent).setup().visible().get();
        final RecyclerView list = picker.findViewById(R.id.rv_media);
        Idle.until(() -> list.getAdapter().getItemCount() == 4);
        // A measure and layout pass creates view holders, so findViewHolderForAdapterPosition does
        // not return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // Three clicks against a limit of two: the third must be refused, and the main looper is
        // idled after each one so its toast is posted.
        for (int i = 0; i < 3; i++) {
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals("最多只能选择2个", ShadowToast.getTextOfLatestToast());
        // tv_done finishes with the selection in the select_result extra.
        picker.findViewById(R.id.tv_done).performClick();

        ArrayList<Media> picked = shadowOf(picker).getResultIntent().getParcelableArrayListExtra("select_result");
        // Two items, the refused third not among them.
        assertEquals(2, picked.size());
    }
}
