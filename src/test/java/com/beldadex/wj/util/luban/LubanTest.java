/*
 * Checks Luban's compression on two generated JPEGs passed in one load call: a tiny photo must
 * come back as the same file, and a large one as a smaller file whose longest side is at most 1280
 * px. Random pixel colours keep the JPEGs large, because noise compresses poorly.
 */
package com.beldadex.wj.util.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LubanTest {

    private static File photo(Context context, String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // A fixed seed makes the pixels, and so the file sizes, the same on every run.
        Random random = new Random(1);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256));
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        File file = new File(context.getCacheDir(), name);
        FileOutputStream out = new FileOutputStream(file);
        // Quality 100 keeps the source as large as JPEG allows, so compression has room to show.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        return file;
    }

    @Test
    public void compressesALargePhotoAndLeavesASmallOneAsItIs() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // 60×40 is small enough to be left alone; 3000×2000 is large enough to be both shrunk and
        // scaled.
        File small = photo(context, "small.jpg", 60, 40);
        File large = photo(context, "large.jpg", 3000, 2000);

        // The output list follows the input order, so index 0 is the small photo and index 1 the
        // large one.
        List<File> out = Luban.with(context).load(Arrays.asList(small.getAbsolutePath(), large.getAbsolutePath())).get();

        // Equality with the input shows the small photo was passed through, not rewritten.
        assertEquals(small, out.get(0));
        assertTrue(out.get(1).length() < large.length());
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the dimensions, without decoding the pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(out.get(1).getAbsolutePath(), bounds);
        assertTrue(Math.max(bounds.outWidth, bounds.outHeight) <= 1280);
    }
}
