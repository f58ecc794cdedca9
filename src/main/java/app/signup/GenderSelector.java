/*
 * No-argument action that reports a fixed gender through onMale and then calls onDone with null;
 * the kind chosen at construction decides which gender is reported.
 */
package app.signup;

import com.dorbelia.core.models.Gender;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class GenderSelector implements Function0<Object> {
    public final int kind;
    public final Function1 onMale;
    public final Function1 onDone;

    public GenderSelector(int kind, Function1 onMale, Function1 onDone) {
        this.kind = kind;
        this.onMale = onMale;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // kind 0 reports Gender.Male; any other kind reports Gender.Female.
            case 0:
                Gender gender = Gender.Male;
                this.onMale.invoke(gender);
                // onDone is called second in both branches, always with a null argument.
                this.onDone.invoke(null);
                return Unit.INSTANCE;
            default:
                Gender gender2 = Gender.Female;
                this.onMale.invoke(gender2);
                this.onDone.invoke(null);
                return Unit.INSTANCE;
        }
    }
}
