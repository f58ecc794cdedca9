/*
 * A Function2 whose two constructors pick one of two screens. Both screens get the same stored
 * arguments: D0.d_2.c0 of $$changed with the low bit set, the composer, $onDismissed,
 * $dismissRoute and $content. Java chooses the constructor by the order of the Function0 and
 * Function1 arguments.
 */
package app.profile;

import app.camera.facing.AppUtils;
import app.signup.BirthdaySignUpKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredContent implements Function2 {
    public final Function2 $content;
    /**
     * Fixed by the constructor: 1 runs BirthdaySignUpScreen and 0 runs
     * AppUtils.LibraryCardInputForm.
     */
    public final int classId;
    public final int $$changed;
    public final Function1 $dismissRoute;
    public final Function0 $onDismissed;

    /**
     * Takes Function0 before Function1, which sets classId 1.
     */
    public DeferredContent(Function2 function2, Function0 function0, Function1 function1, int i) {
        this.classId = 1;
        this.$content = function2;
        this.$onDismissed = function0;
        this.$dismissRoute = function1;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        ((Integer) obj2).intValue();
        // classId can only be 0 or 1, so default is the BirthdaySignUpScreen branch.
        switch (this.classId) {
            case 0:
                AppUtils.LibraryCardInputForm(D0.d_2.c0(this.$$changed | 1), composer, this.$onDismissed, this.$dismissRoute, this.$content);
                return Unit.INSTANCE;
            default:
                BirthdaySignUpKt.BirthdaySignUpScreen(D0.d_2.c0(this.$$changed | 1), composer, this.$onDismissed, this.$dismissRoute, this.$content);
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes Function1 before Function0, which sets classId 0.
     */
    public DeferredContent(Function2 function2, Function1 function1, Function0 function0, int i) {
        this.classId = 0;
        this.$content = function2;
        this.$dismissRoute = function1;
        this.$onDismissed = function0;
        this.$$changed = i;
    }
}
