/*
 * Replays a call to com.google.gson.internal.sql.a_2.d with twenty-one arguments: seventeen stored
 * values in constructor order, then the composer and three int words. It forces bit 0 on
 * changedBits and leaves changedBits2 without it, both passing through D0.d_2.c0, and forwards
 * defaultBits raw.
 */
package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RequestLambda implements Function2 {
    public final int count;
    public final int changedBits;
    public final int changedBits2;
    public final int defaultBits;
    /**
     * startTime and endTime are forwarded as given; nothing here orders or checks them against
     * each other.
     */
    public final long endTime;
    public final long startTime;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean allDay;
    public final boolean repeat;
    public final boolean isSelected;
    public final w0.Z_2 shape;
    public final w0.a0_2 colors;
    public final Q0.p_2 modifier;
    /**
     * onConfirm and onCancel share the Function0 type, so swapping them at construction would
     * compile without any error.
     */
    public final Function0 onConfirm;
    public final Function1 onClick;
    public final Function0 onCancel;
    /**
     * Boxed Integers, so either may be null. They pass on without unboxing, which means a null
     * causes no exception in this class.
     */
    public final Integer minSize;
    public final Integer maxSize;

    /**
     * Takes twenty parameters in the callee's order; keep this order in step with the call in
     * invoke.
     */
    public RequestLambda(Q0.p_2 modifier, String title, Function1 onClick, String subtitle, boolean enabled, int count, long startTime, long endTime, boolean allDay, boolean repeat, w0.a0_2 colors, w0.Z_2 shape, Integer minSize, Integer maxSize, Function0 onConfirm, Function0 onCancel, boolean isSelected, int changedBits, int changedBits2, int defaultBits) {
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
        this.allDay = allDay;
        this.repeat = repeat;
        this.colors = colors;
        this.shape = shape;
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.isSelected = isSelected;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).getClass();

        int changed = D0.d_2.c0(this.changedBits | 1);
        int changed2 = D0.d_2.c0(this.changedBits2);
        boolean selected = this.isSelected;
        int defaultBits = this.defaultBits;

        com.google.gson.internal.sql.a_2.d(this.modifier, this.title, this.onClick, this.subtitle, this.enabled, this.count, this.startTime, this.endTime, this.allDay, this.repeat, this.colors, this.shape, this.minSize, this.maxSize, this.onConfirm, this.onCancel, selected, composer, changed, changed2, defaultBits);
        return Unit.INSTANCE;
    }
}
