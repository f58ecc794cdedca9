/*
 * Paints a translucent grey overlay with a rounded transparent window cut into it, ringed by a
 * thin border. onDraw fills the view with backgroundColor, draws a border shape slightly larger
 * than the window, then erases the window with a CLEAR paint. The window spans the width minus
 * leftPosition on each side, starts at yOffset and is fontSize tall. setY, setFontSize and
 * computeFontSize change these fields, and setDraggableViewHeight stores the height that setY
 * uses.
 */
package com.dorbelia.reader;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OverlayView extends FrameLayout {
    public Paint borderPaint;
    public Paint clearPaint;

    public final String tag;
    public float yOffset;
    public float leftPosition;
    /**
     * onDraw uses this as the window's height in pixels, not as a text size.
     */
    public float fontSize;
    public float draggableViewHeight;
    public float strokeWidth;
    public float density;
    public final int backgroundColor;

    public final float setFontSize(int progress) {
        if (0 <= progress) {
            // For progress 3 this gives 3 * 10 + 45 = 75. A negative progress keeps the current
            // value and returns it.
            this.fontSize = progress * 10 + 45;
        }
        String message = "setFontSize " + this.fontSize;
        return this.fontSize;
    }

    public final float computeFontSize(float progress) {
        if (0 <= progress) {
            // Scales by screen density: with progress 2 and density 3 the window becomes 2 * 3 +
            // 14 = 20 pixels tall.
            this.fontSize = progress * this.density + 14;
        }
        return this.fontSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        canvas.drawColor(this.backgroundColor);
        float top = this.yOffset;
        // A negative yOffset skips both shapes, leaving the whole view tinted with no window.
        if (0 <= top) {
            float left = this.leftPosition;
            float stroke = this.strokeWidth;
            // The border extends strokeWidth past the window on every side, so a ring strokeWidth
            // wide remains after the window is erased. On a 1080-pixel canvas with the defaults it
            // spans x 8.5 to 1071.5, while the window spans 10 to 1070.
            canvas.drawRoundRect(left - this.strokeWidth, top - stroke, (((float) canvas.getWidth()) - this.leftPosition) + this.strokeWidth, (this.yOffset + this.fontSize) + this.strokeWidth, 50.0f, 50.0f, this.borderPaint);
            float innerLeft = this.leftPosition;
            float innerTop = this.yOffset;
            canvas.drawRoundRect(innerLeft, innerTop, ((float) canvas.getWidth()) - this.leftPosition, innerTop + this.fontSize, 50.0f, 50.0f, this.clearPaint);
        }
    }

    public final void setDraggableViewHeight(float height) {
        if (0.0f < height) {
            this.draggableViewHeight = height;
        }
    }

    @Override
    public void setY(float y) {
        // Overrides View.setY without calling super, so the view itself does not move and only the
        // window's top shifts. A negative y is ignored.
        if (0 <= y) {
            float height = this.draggableViewHeight;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            // Adds half the draggable height divided by density. For example, y 200, height 100
            // and density 2.5 give 200 + 100 / 2.5 / 2 = 220.
            this.yOffset = y + ((height / resources.getDisplayMetrics().density) / ((float) 2));
        }
    }

    // Substitutes the default for each argument whose bit is set in mask.
    public OverlayView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? -1 : defStyleAttr);
    }

    public OverlayView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public OverlayView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        String simpleName = OverlayView.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "OverlayView::class.java.simpleName");
        this.tag = simpleName;
        this.yOffset = 100.0f;
        this.leftPosition = 10.0f;
        this.fontSize = 100.0f;
        this.draggableViewHeight = 100.0f;
        this.strokeWidth = 1.5f;
        this.density = 1.0f;
        this.backgroundColor = Color.parseColor("#F0E0E0E0");
        setWillNotDraw(false);
        // 2 is View.LAYER_TYPE_HARDWARE. Drawing into its own layer lets the CLEAR paint erase
        // this view's pixels, so content behind shows through the window.
        setLayerType(2, null);
        Paint paint = new Paint();
        this.clearPaint = paint;
        Intrinsics.checkNotNull(paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        Paint paint2 = new Paint();
        this.borderPaint = paint2;
        Intrinsics.checkNotNull(paint2);
        paint2.setColor(Color.parseColor("#3FCCCCCC"));
        Resources resources = context.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
        // Replaces the default density of 1, so computeFontSize and setY scale by the real screen
        // density.
        this.density = resources.getDisplayMetrics().density;
    }
}
