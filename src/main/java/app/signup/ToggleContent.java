/*
 * Defers one of two ImageFetcher calls chosen by mode: 0 calls drawSizeRow and any other value
 * calls drawSpacer. Both receive the captured size, the composer from invoke's first argument, and
 * the stored flags with bit 0 set, passed through D0.d_2.c0.
 */
package app.signup;

public final class ToggleContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final float size;
    public final int changedFlags;

    /**
     * Parameters arrive as size, flags, mode, so the two ints can be swapped without a compile
     * error.
     */
    public ToggleContent(float size, int changedFlags, int mode) {
        this.mode = mode;
        this.size = size;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.mode;
        D0.o composer = (D0.o) composerArg;
        ((Integer) changedArg).intValue();
        float size = this.size;
        int changedFlags = this.changedFlags;

        switch (i) {
            case 0:
                changedFlags = D0.d_2.c0(changedFlags | 0b1);
                ImageFetcher.drawSizeRow(size, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                changedFlags = D0.d_2.c0(changedFlags | 0b1);
                ImageFetcher.drawSpacer(size, composer, changedFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
