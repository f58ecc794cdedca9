/*
 * Builds a two-argument composable body whose kind, set at construction, picks one of five
 * drawings backed by one shared state holder. Kinds 0, 1 and 2 pass the result of
 * com.bumptech.glide.c.L for a fixed integer to B0.E1_2.a, together with field a of the state
 * value read as X0.w_2. Kind 3, and any kind above it, reads the state as a Number and shows it
 * through AppUtils.BadgeCount. In every branch, when the low two bits of the second argument equal
 * 2 and composer.B() returns true, only composer.O() is called and nothing is drawn.
 */
package app.reader.ui;

import app.camera.facing.AppUtils;

public final class IconComposable implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int $kind;
    /**
     * Its value type depends on kind: an X0.w_2 for kinds 0 to 2 and a Number for the others; a
     * mismatch throws ClassCastException.
     */
    public final D0.X0_2 $ui$delegate;

    public IconComposable(D0.X0_2 composeState, int i) {
        this.$kind = i;
        this.$ui$delegate = composeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$kind) {
            case 0:
                D0.o composer = (D0.o) obj;
                // Masking with 3 keeps only the two low bits, so 6 gives 2 and may skip drawing,
                // while 5 gives 1 and always draws.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    B0.E1_2.a(com.bumptech.glide.c.L(2131231150, composer, 0), null, null, ((X0.w_2) this.$ui$delegate.getValue()).a, composer, 48, 4);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                D0.o composer2 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.B()) {
                    composer2.O();
                } else {
                    B0.E1_2.a(com.bumptech.glide.c.L(2131231212, composer2, 0), null, null, ((X0.w_2) this.$ui$delegate.getValue()).a, composer2, 48, 4);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                D0.o composer3 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.B()) {
                    composer3.O();
                } else {
                    B0.E1_2.a(com.bumptech.glide.c.L(2131231088, composer3, 0), null, null, ((X0.w_2) this.$ui$delegate.getValue()).a, composer3, 48, 4);
                }
                return kotlin.Unit.INSTANCE;
            case 3:
                D0.o composer4 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.B()) {
                    composer4.O();
                } else {
                    // intValue() truncates a fractional Number, so a value of 2.7 is shown as 2.
                    AppUtils.BadgeCount(((Number) this.$ui$delegate.getValue()).intValue(), composer4, 0);
                }
                return kotlin.Unit.INSTANCE;
            default:
                D0.o composer5 = (D0.o) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.B()) {
                    composer5.O();
                } else {
                    AppUtils.BadgeCount(((Number) this.$ui$delegate.getValue()).intValue(), composer5, 0);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
