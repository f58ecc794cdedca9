/*
 * This callback takes a Float and forwards it, with a Density and two mutable states, to
 * BookUiUtils.updateDragOffset, then returns Unit.
 */
package app.ui.screens;

import app.player.ui.BookUiUtils;
import ui.unit.Density;

public final class FloatValueCallback implements kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Selects a switch branch, but each branch makes the same updateDragOffset call, so any int
     * gives the same result.
     */
    public final int kind;

    public final Density state;

    public final runtime.MutableState start;

    public final runtime.MutableState end;

    public FloatValueCallback(Density state, runtime.MutableState start, runtime.MutableState end, int kind) {
        this.kind = kind;
        this.state = state;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // The argument must be a Float. Any other type throws ClassCastException before the call.
        float fFloatValue = ((Float) value).floatValue();
        switch (kind) {
            case 0:
                BookUiUtils.updateDragOffset(this.state, this.start, this.end, fFloatValue);
                return kotlin.Unit.INSTANCE;
            default:
                BookUiUtils.updateDragOffset(this.state, this.start, this.end, fFloatValue);
                return kotlin.Unit.INSTANCE;
        }
    }
}
