/*
 * Defers a call to ImageFetcher.drawFrame with the captured modifier, style, width and height. The
 * composer comes from invoke's first argument, and the stored flags get bit 0 set and are passed
 * through D0.d_2.c0.
 */
package app.signup;

public final class FrameContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Q0.p_2 modifier;
    public final s0.d_2 style;
    public final float width;
    public final float height;
    public final int changedFlags;

    public FrameContent(Q0.p_2 modifier, s0.d_2 style, float width, float height, int changedFlags) {
        this.modifier = modifier;
        this.style = style;
        this.width = width;
        this.height = height;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        D0.o composer = (D0.o) composerArg;
        ((Integer) changedArg).intValue();
        Q0.p_2 modifier = this.modifier;
        s0.d_2 style = this.style;
        float width = this.width;
        float height = this.height;
        // Example: stored flags 6 become 6 | 1 = 7 before c0. A value that already has bit 0 set,
        // such as 5, is unchanged by the OR.
        int i = D0.d_2.c0(this.changedFlags | 0b1);

        ImageFetcher.drawFrame(modifier, style, width, height, composer, i);
        return kotlin.Unit.INSTANCE;
    }
}
