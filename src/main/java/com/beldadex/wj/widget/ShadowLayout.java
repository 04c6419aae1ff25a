/*
 * Padding equal to the shadow radius insets the children. Before they draw, onDraw paints a
 * rounded rectangle over the padded area in the shadow colour. Its shadow layer blurs by the
 * radius and is offset down by a third of it.
 */
package com.beldadex.wj.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.beldadex.wj.R;

/**
 * FrameLayout that draws a soft shadow around its content (a card). The content is inset by the
 * shadow's radius so the shadow shows on every side.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowRect = new RectF();
    private final int radius;

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = getResources().getDimensionPixelSize(R.dimen.shadow_radius);
        int color = getResources().getColor(R.color.shadow_color);
        shadowPaint.setColor(color);
        shadowPaint.setShadowLayer(radius, 0, radius / 3f, color);
        // setShadowLayer on shapes is drawn only by the software renderer on many Android
        // versions, hence the software layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setPadding(radius, radius, radius, radius);
        // ViewGroups skip onDraw by default; this turns it back on so the shadow is drawn.
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The rectangle covers the same area as the padded content, with corners rounded by the
        // same radius.
        shadowRect.set(radius, radius, getWidth() - radius, getHeight() - radius);
        canvas.drawRoundRect(shadowRect, radius, radius, shadowPaint);
        super.onDraw(canvas);
    }
}
