/*
 * Lets the user frame a square part of a picture and returns it as a saved JPEG. onCreate decodes
 * the Intent's Uri into bitmap. Once the container is laid out, layoutFrame sizes the square frame
 * and sets matrix so the image just covers it. Drag and pinch gestures change matrix through
 * postTranslate and postScale, and after each change fit pulls it back so the frame stays fully
 * covered. clip inverts matrix to find the frame's pixels in bitmap, cuts and saves them, and
 * returns the file Uri. frame and matrix are shared by all of these and hold meaningful values
 * only after layoutFrame has run.
 */
package com.beldadex.wj.widget.cliper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldadex.wj.R;
import com.beldadex.wj.util.ToastUtil;
import com.beldadex.wj.widget.cliper.util.BitmapSaver;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Crops a square out of the image given as the Intent data Uri. The image is dragged and pinched
 * under a fixed square frame; "确定" saves the part inside the frame as a JPEG (BitmapSaver) and
 * returns result code 103 with the saved file's Uri as the result Intent's data.
 */
public class ClipImageActivity extends FragmentActivity {

    /** Result code of a saved clip. */
    static final int RESULT_CODE = 103;
    /** Longest side the source is decoded at, in pixels. */
    static final int MAX_DECODE_SIZE = 2048;
    /** Side of the saved square at most, in pixels. */
    static final int MAX_OUTPUT_SIZE = 800;

    FrameLayout flClip;
    ImageView ivClip;
    View vClipFrame;
    TextView tvCancel;
    TextView tvConfirm;

    /**
     * Decoded source, at most MAX_DECODE_SIZE on its longest side; matrix maps from its pixel
     * coordinates.
     */
    Bitmap bitmap;
    /**
     * Maps bitmap pixels to ivClip view coordinates; every gesture posts onto it and fit then
     * corrects it.
     */
    Matrix matrix = new Matrix();
    /**
     * The square frame in flClip coordinates, set by layoutFrame; it stays empty until then.
     */
    RectF frame = new RectF();
    ScaleGestureDetector scaleDetector;
    /**
     * Position of pointer 0 at the previous touch event, the origin of the next drag step.
     */
    float lastX;
    float lastY;
    /**
     * False right after a second finger goes down or up, so the next move only records a position
     * instead of translating.
     */
    boolean dragging;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clip_image);
        flClip = (FrameLayout) findViewById(R.id.fl_clip);
        ivClip = (ImageView) findViewById(R.id.iv_clip);
        vClipFrame = findViewById(R.id.v_clip_frame);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);

        // decode returns null for a missing Uri or an unreadable stream, and the activity then
        // closes with a toast before any other view work.
        bitmap = decode(getIntent().getData());
        if (bitmap == null) {
            ToastUtil.show(this, "图片读取失败");
            finish();
            return;
        }
        ivClip.setImageBitmap(bitmap);
        // Posted so it runs after flClip's first layout; before that getWidth and getHeight are
        // zero and frame would be empty.
        flClip.post(new Runnable() {
            @Override
            public void run() {
                layoutFrame();
            }
        });

        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Scaling around the gesture's focus keeps the point between the fingers in place;
                // fit then raises the scale again if the image got smaller than the frame, so
                // zooming out stops where the image just covers it.
                matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                fit();
                return true;
            }
        });
        ivClip.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Fed every event so isInProgress is current for the MOVE check below.
                scaleDetector.onTouchEvent(event);
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        dragging = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moves only with one finger and no pinch running; the delta comes from
                        // the last recorded position, e.g. last (100,200) and now (130,190) move
                        // the image by (30,-10).
                        if (dragging && event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                            matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                            fit();
                        }
                        // Set again so that after a skipped move, the next move counts.
                        dragging = true;
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                    case MotionEvent.ACTION_POINTER_UP:
                        // The remaining finger's first move must not jump from the lifted one.
                        dragging = false;
                        break;
                    default:
                        break;
                }
                // Recorded for every action, pointer changes included, so the next delta starts
                // from here.
                lastX = event.getX();
                lastY = event.getY();
                // Consuming every event lets the detector and the drag receive the whole gesture.
                return true;
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clip();
            }
        });
    }

    /**
     * Decodes the image, scaled down by a power of two until its longest side fits
     * MAX_DECODE_SIZE; null when it cannot be read.
     */
    Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the size into outWidth and outHeight without allocating
            // pixels; it uses up the stream, which is why the Uri is opened a second time.
            options.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            options.inSampleSize = 1;
            // Doubles until the sampled longest side fits: 5000x3000 gives 5000 > 2048, then 2500
            // > 2048, then 1250, so inSampleSize is 4 and the result is 1250x750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_DECODE_SIZE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            in = getContentResolver().openInputStream(uri);
            Bitmap decoded = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return decoded;
        } catch (FileNotFoundException e) {
            return null;
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Places the square frame in the middle of the clip area and fits the image to cover it.
     */
    void layoutFrame() {
        int width = flClip.getWidth();
        int height = flClip.getHeight();
        float margin = getResources().getDimension(R.dimen.space_clip_margin);
        // The frame side is the container's shorter side less a margin on each side, e.g.
        // 1080x1600 with margin 30 gives 1020 and frame (30,290)-(1050,1310).
        float size = Math.min(width, height) - 2 * margin;
        frame.set((width - size) / 2, (height - size) / 2, (width + size) / 2, (height + size) / 2);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((int) size, (int) size, Gravity.CENTER);
        vClipFrame.setLayoutParams(params);

        // The larger ratio makes the image cover the frame on both axes: 2000x1000 into 1020 gives
        // max(0.51, 1.02) = 1.02, so 2040x1020 with the height fitting exactly.
        float scale = Math.max(size / bitmap.getWidth(), size / bitmap.getHeight());
        matrix.setScale(scale, scale);
        // Centres the scaled image in the container, whose centre is also the frame's centre.
        matrix.postTranslate((width - bitmap.getWidth() * scale) / 2, (height - bitmap.getHeight() * scale) / 2);
        ivClip.setImageMatrix(matrix);
    }

    /**
     * Keeps the image covering the whole frame: scales it up when it got smaller than the frame and
     * moves it back when an edge entered the frame.
     */
    void fit() {
        // Current on-screen bounds of the image under matrix.
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(image);
        // Above 1 only when the image is narrower or shorter than the frame, e.g. 900 wide on a
        // 1020 frame gives 1.133; scaling about the frame centre restores cover, and the bounds
        // are then recomputed for the shift.
        float scale = Math.max(frame.width() / image.width(), frame.height() / image.height());
        if (scale > 1) {
            matrix.postScale(scale, scale, frame.centerX(), frame.centerY());
            image.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(image);
        }
        float dx = 0;
        float dy = 0;
        // Because the image is at least as large as the frame, at most one edge per axis can lie
        // inside it, so one shift per axis is enough.
        if (image.left > frame.left) {
            dx = frame.left - image.left;
        } else if (image.right < frame.right) {
            dx = frame.right - image.right;
        }
        if (image.top > frame.top) {
            dy = frame.top - image.top;
        } else if (image.bottom < frame.bottom) {
            dy = frame.bottom - image.bottom;
        }
        matrix.postTranslate(dx, dy);
        ivClip.setImageMatrix(matrix);
    }

    /**
     * Cuts the bitmap under the frame, saves it and returns its Uri to the caller.
     */
    void clip() {
        Matrix inverse = new Matrix();
        // The frame mapped back through the inverse lands in bitmap pixels, whatever zoom and
        // offset the gestures left.
        matrix.invert(inverse);
        RectF source = new RectF(frame);
        inverse.mapRect(source);
        // Rounding can push the rectangle a pixel past the bitmap; clamping the start and the side
        // keeps createBitmap's region inside it, and using one side for both dimensions keeps the
        // result square.
        int left = Math.max(0, Math.round(source.left));
        int top = Math.max(0, Math.round(source.top));
        int side = Math.min(Math.round(source.width()),
                Math.min(bitmap.getWidth() - left, bitmap.getHeight() - top));
        Bitmap clipped = Bitmap.createBitmap(bitmap, left, top, side, side);
        // Larger clips are scaled down to 800x800 with filtering; smaller ones keep their size.
        if (side > MAX_OUTPUT_SIZE) {
            clipped = Bitmap.createScaledBitmap(clipped, MAX_OUTPUT_SIZE, MAX_OUTPUT_SIZE, true);
        }
        String path = BitmapSaver.saveBitmap(this, clipped);
        // After a failed save the screen stays open, so confirming can be tried again.
        if (path == null) {
            ToastUtil.show(this, "图片保存失败");
            return;
        }
        Intent result = new Intent();
        result.setData(Uri.fromFile(new File(path)));
        // The result code is RESULT_CODE, not RESULT_OK, with the file Uri as the data.
        setResult(RESULT_CODE, result);
        finish();
    }
}
