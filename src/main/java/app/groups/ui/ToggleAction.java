/*
 * Holds a boolean, a one-argument callback, a Function0, a float and a second boolean, and
 * forwards them in that order to com.bumptech.glide.d_2.c on invoke.
 */
package app.groups.ui;

public final class ToggleAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 onToggle;
    public final boolean selected;
    public final float strokeWidth;
    public final boolean tint;
    /**
     * Despite its name, this holds a Function0 rather than a color value, and it is passed on
     * without being invoked here.
     */
    public final kotlin.jvm.functions.Function0 trackColor;
    public final int changed;

    public ToggleAction(boolean z, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, float f, boolean z2, int i) {
        this.selected = z;
        this.onToggle = function1;
        this.trackColor = function0;
        this.strokeWidth = f;
        this.tint = z2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        // The low bit of changed is set first, so 12 becomes 13.
        int changedFlags = D0.d_2.c0(this.changed | 1);
        com.bumptech.glide.d_2.c(this.selected, this.onToggle, this.trackColor, this.strokeWidth, this.tint, composer, changedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
