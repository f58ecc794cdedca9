/*
 * Seven shared instances, one per variant. Each passes a resource looked up by id and a color to
 * B0.E1_2.a when invoked with a D0.o composer and a changed value. The variant number, fixed at
 * construction, picks the resource id, where the color comes from and the flag argument. The
 * singleton holder classes in this package wrap these instances in L0.a_2 constants.
 */
package app.library.screens;

import B0.E1_2;
import B0.v0_2;
import B0.x0_2;
import app.theme.ColorTokens;

public final class IconLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public static final IconLambda variant0 = new IconLambda(0);
    public static final IconLambda variant1 = new IconLambda(1);
    public static final IconLambda variant2 = new IconLambda(2);
    public static final IconLambda variant3 = new IconLambda(3);
    public static final IconLambda variant4 = new IconLambda(4);
    public static final IconLambda variant5 = new IconLambda(5);
    public static final IconLambda variant6 = new IconLambda(6);
    /**
     * Only the values 0 to 5 have their own branch. 6 and any other number take the default
     * branch.
     */
    public final int variant;

    public IconLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                D0.o composer = (D0.o) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Skip recomposition when nothing changed and the composer allows skipping.
                if ((changed & 3) != 2 || !composer.B()) {
                    // Variants 0 and 1 use the fixed ColorTokens.defaultColor and pass 3120 as the
                    // flag argument. Variants 2, 3, 5 and 6 read the color from composer.k(x0_2.a)
                    // and pass 48.
                    E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), null, null, ColorTokens.defaultColor, composer, 3120, 4);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                D0.o composer = (D0.o) composerArg;
                int changed = ((Number) changedArg).intValue();
                // For example, changed 6 gives 6 & 3 = 2, so the call is skipped only when
                // composer.B() is true. Changed 7 gives 3, so E1_2.a is always called.
                if ((changed & 3) != 2 || !composer.B()) {
                    E1_2.a(com.bumptech.glide.c.L(2131231062, composer, 0), null, null, ColorTokens.defaultColor, composer, 3120, 4);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                D0.o composer = (D0.o) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Branches 2, 3 and 5 are identical, so a change to one has to be repeated in the
                // others to keep them matching.
                if ((changed & 3) != 2 || !composer.B()) {
                    E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), null, null, ((v0_2) composer.k(x0_2.a)).f(), composer, 48, 4);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                D0.o composer = (D0.o) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), null, null, ((v0_2) composer.k(x0_2.a)).f(), composer, 48, 4);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                D0.o composer = (D0.o) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // Variant 4 is the only one with a second argument, a string from
                    // com.bumptech.glide.d_2.w0. It also passes 0 as the flag argument instead of
                    // 48.
                    E1_2.a(com.bumptech.glide.c.L(2131231097, composer, 0), com.bumptech.glide.d_2.w0(2131952417, composer), null, ((v0_2) composer.k(x0_2.a)).f(), composer, 0, 4);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                D0.o composer = (D0.o) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), null, null, ((v0_2) composer.k(x0_2.a)).f(), composer, 48, 4);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                D0.o composer = (D0.o) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.B()) {
                    // The default branch uses variant 1's resource id but takes its color from the
                    // composer, like variants 2 to 5.
                    E1_2.a(com.bumptech.glide.c.L(2131231062, composer, 0), null, null, ((v0_2) composer.k(x0_2.a)).f(), composer, 48, 4);
                } else {
                    composer.O();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
