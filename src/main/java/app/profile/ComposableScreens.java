/*
 * A Function2 with six shared instances, each picked by classId, that receive a D0.o and an int of
 * flags. Every case first tests the flags. When the low two bits equal 2 and composer.B() is true,
 * the case calls composer.O() and stops there. Otherwise the case makes its own call. Cases 0, 1
 * and 3 call F4_2.b with a value from com.bumptech.glide.d_2.w0 for a resource id. Cases 4 and 5
 * call E1_2.a with the value from com.bumptech.glide.c.L for the same id. Every case returns Unit.
 */
package app.profile;

import B0.E1_2;
import B0.F4_2;
import app.theme.ColorTokens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableScreens implements Function2 {

    public static final ComposableScreens f0emptyPlaceholder;
    public static final ComposableScreens f1errorMessage;
    public static final ComposableScreens f2iconButton;
    public static final ComposableScreens f3iconPlaceholder;
    public static final ComposableScreens f4infoMessage;
    public static final ComposableScreens f5titleBar;
    /**
     * Set once in the constructor. It picks the branch in invoke, and any value above 4 runs the
     * default branch.
     */
    public final int classId;

    static {
        // The numeric prefixes in the field names do not match the ids. f1errorMessage gets 0,
        // f4infoMessage 1, f0emptyPlaceholder 2, f5titleBar 3, f3iconPlaceholder 4 and
        // f2iconButton 5.
        ComposableScreens comp = new ComposableScreens(0);
        f1errorMessage = comp;
        ComposableScreens comp2 = new ComposableScreens(1);
        f4infoMessage = comp2;
        ComposableScreens comp3 = new ComposableScreens(2);
        f0emptyPlaceholder = comp3;
        ComposableScreens comp4 = new ComposableScreens(3);
        f5titleBar = comp4;
        ComposableScreens comp5 = new ComposableScreens(4);
        f3iconPlaceholder = comp5;
        ComposableScreens comp6 = new ComposableScreens(5);
        f2iconButton = comp6;
    }

    public ComposableScreens(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        // The second argument must be a Number; its low two bits drive the check in every case.
        int intValue = ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                // Example: flags 6 gives 6 & 3 = 2, so if composer.B() returns true, only
                // composer.O() runs. Flags 1 gives 1, so the F4_2.b call runs.
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Cases 0, 1 and 3 differ only in the resource id passed to w0; every other
                    // argument is the same.
                    F4_2.b(com.bumptech.glide.d_2.w0(2131953042, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    F4_2.b(com.bumptech.glide.d_2.w0(2131953043, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                // Case 2 has no else branch, so apart from the flag check it draws nothing.
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.O();
                }
                return Unit.INSTANCE;
            case 3:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    F4_2.b(com.bumptech.glide.d_2.w0(2131951841, composer), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // Passes ColorTokens.Default with the flags 3120 and 4 and no modifier.
                    E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), null, null, ColorTokens.Default, composer, 3120, 4);
                }
                return Unit.INSTANCE;
            default:
                if ((intValue & 3) == 2 && composer.B()) {
                    composer.O();
                } else {
                    // The default case (classId 5) differs from case 4 in three ways. It builds a
                    // modifier from androidx.compose.foundation.layout.c.r with 44. It reads the
                    // color from composer.k(B0.x0_2.a).f(). It passes the flags 432 and 0.
                    Q0.p_2 modifier = androidx.compose.foundation.layout.c.r(Q0.m_2.a, 44);
                    E1_2.a(com.bumptech.glide.c.L(2131231088, composer, 0), null, modifier,
                            ((B0.v0_2) composer.k(B0.x0_2.a)).f(), composer, 432, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
