/*
 * Holds the saved state of a call to AppHelpers.animateRectValues. When resumed, it records the
 * incoming result, sets the sign bit of labelFlags and calls animateRectValues again, passing
 * itself so the call can pick up its stored fields.
 */
package app.reader.ui;

import app.ui.util.AppHelpers;

public final class ContinuationState extends pc.c {
    public float endX;
    public float endY;
    public float startX;
    public float startY;
    public float scale;
    public float velocityY;
    public long durationMs;
    public Object result;
    public int labelFlags;
    public D0.a0_2 state;
    public int index;
    public int stepCount;

    public ContinuationState(nc.c continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.labelFlags |= Integer.MIN_VALUE;
        // Every argument except the last is null or zero, and this object is always passed last.
        return AppHelpers.animateRectValues(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0L, this);
    }
}
