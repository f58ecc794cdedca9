/*
 * Custom view that draws the loan pie by passing its full width and height and its percent to
 * LoanProgressStyleKit with AspectFit, so the circle stays round and centred. The starting percent
 * comes from a styled attribute read in the constructor. set clamps a new value and requests a
 * redraw.
 */
package com.dorbelia.library.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.common.ui.StyleableAttrs;

public final class LoanProgressView extends View {
    public float percent;
    public final RectF rectF = new RectF();

    public LoanProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadAttributes(attrs, 0);
    }

    public final void loadAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, StyleableAttrs.loanProgressView, defStyleAttr, 0);

        // index 0 of the styleable holds the initial percent
        percent = typedArray.getFloat(0, 0F);

        typedArray.recycle();
    }

    public final float getPercent() {
        return percent;
    }

    public final RectF getRectF() {
        return rectF;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Refilled on every draw, so a change in view size is picked up directly.
        rectF.set(0F, 0F, getWidth(), getHeight());
        LoanProgressStyleKit.INSTANCE.drawLoanProgress(canvas, rectF, LoanProgressStyleKit.ResizingBehavior.AspectFit, percent);
    }

    /**
     * Values in (0, 0.99999) are kept. Anything above 0.99999 is capped to 0.99999. Zero, negative
     * values and NaN become 0.
     */
    public final void set(float percent) {
        double value = percent;
        if (value > 0 && value < 0.99999) {
            this.percent = percent;
        } else if (value > 0.99) {
            this.percent = 0.99999f;
        } else {
            this.percent = 0.0f;
        }

        invalidate();
    }

    public final void setPercent(float percent) {
        // Stores the value unclamped and does not call invalidate, so it shows only at the next
        // redraw.
        this.percent = percent;
    }
}
