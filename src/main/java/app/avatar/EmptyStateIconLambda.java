/*
 * A stateless Function2 singleton that unboxes its two arguments and passes the result of c.L on a
 * fixed int to B0.E1_2.a.
 */
package app.avatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmptyStateIconLambda implements Function2 {
        public static final EmptyStateIconLambda INSTANCE = new EmptyStateIconLambda();

        @Override
        public final Object invoke(Object composerOrNull, Object num) {
                invoke((D0.o) composerOrNull, ((Number) num).intValue());
                return Unit.INSTANCE;
        }

        private void invoke(D0.o composer, int changed) {
                // Nothing to redraw while the composer is skipping
                if ((changed & 3) == 2 && composer.B()) {
                        // Reached when the two low bits of changed equal 2, for example 6 & 3 = 2,
                        // and B() is true; O() then runs and the method returns before c.L or
                        // B0.E1_2.a is called.
                        composer.O();
                        return;
                }
                int iconRes = 2131231062;
                // Evaluates to 48: 0 shifted left by 6 is 0, masking with 896 keeps 0, and OR with
                // 48 gives 48.
                int iconFlags = ((0 << 6) & 896) | 48;
                B0.E1_2.a(com.bumptech.glide.c.L(iconRes, composer, 0), null, null, 0L, composer, iconFlags | 0, 12);
        }
}
