/*
 * One Function2 class serves several icon bodies, chosen by the variant int fixed at construction.
 * Each invoke casts its first argument to the composer. Unless the skip test applies, it calls
 * E1_2.a with the value that com.bumptech.glide.c.L returns for a fixed id, and only that id
 * differs between cases. The five shared instances are wrapped by IconHolder, IconLambdas and
 * HeaderIconHolder, so no new instances are allocated.
 */
package app.signup;

import B0.E1_2;

public final class IconContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final IconContent ICON_VARIANT_0 = new IconContent(0);
    public static final IconContent ICON_VARIANT_1 = new IconContent(1);
    public static final IconContent ICON_VARIANT_2 = new IconContent(2);
    public static final IconContent ICON_VARIANT_3 = new IconContent(3);
    public static final IconContent ICON_VARIANT_4 = new IconContent(4);
    /**
     * Values 0 to 3 select their own case; 4 and any other int fall to the default case.
     */
    public final int variant;

    public IconContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        D0.o composer;

        switch (i) {
            case 0:
                composer = (D0.o) composerArg;
                // The body is skipped only when changedArg & 3 equals 2 and composer.B() is true.
                // For example, 2 or 6 can skip, while 3 or 7 always run E1_2.a.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The remaining arguments (null, null, 0L and the ints 48 and 12) are
                    // identical in every case.
                    E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), null, null, 0L, composer, 48, 12);
                }

                return kotlin.Unit.INSTANCE;
            case 1:
                composer = (D0.o) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    E1_2.a(com.bumptech.glide.c.L(2131231177, composer, 0), null, null, 0L, composer, 48, 12);
                }

                return kotlin.Unit.INSTANCE;
            case 2:
                composer = (D0.o) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    E1_2.a(com.bumptech.glide.c.L(2131231245, composer, 0), null, null, 0L, composer, 48, 12);
                }

                return kotlin.Unit.INSTANCE;
            case 3:
                composer = (D0.o) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    E1_2.a(com.bumptech.glide.c.L(2131231188, composer, 0), null, null, 0L, composer, 48, 12);
                }

                return kotlin.Unit.INSTANCE;
            default:
                composer = (D0.o) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Variant 4 and any unlisted value land here and pass the same id to c.L as
                    // case 0, so they give the same result as variant 0.
                    E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), null, null, 0L, composer, 48, 12);
                }

                return kotlin.Unit.INSTANCE;
        }
    }
}
