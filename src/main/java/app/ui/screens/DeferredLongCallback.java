/*
 * Defers reading a LongState until the callback runs, so the callback sees the value current at
 * invocation time, not at construction time. Every value of order follows the same path: read the
 * source, hand the value to the callback, return Unit.
 */
package app.ui.screens;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import runtime.LongState;
import kotlin.Unit;

public final class DeferredLongCallback implements Function0<Object> {

    public final int order;
    public final Function1 callback;
    public final LongState source;

    public DeferredLongCallback(Function1 callback, LongState source, int order) {
        this.order = order;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Case 0 and the default branch do identical work, so any order value gives the same
        // result.
        switch (this.order) {
            case 0: {
                Long value = this.source.getLongValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
            default: {
                Long value = this.source.getLongValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            }
        }
    }
}
