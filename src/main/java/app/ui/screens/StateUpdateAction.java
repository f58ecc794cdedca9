/*
 * Runs one of thirteen state-and-callback steps chosen by mode, using a shared D0.a0_2 state and a
 * Function1 callback. Some modes read the state and pass a derived value on, others write the
 * state and report a value, and modes 0 and 1 do both only on change. Every mode returns Unit
 * except 11, which returns a LoginLambda.
 */
package app.ui.screens;

import app.signup.LibraryCardStatus;
import com.dorbelia.core.models.Gender;
import com.dorbelia.core.models.EvmeRiaCheckout;
import com.dorbelia.core.models.StatIntervalOption;
import groups.StatIntervalsKt;
import login.LoginLambda;

public final class StateUpdateAction implements kotlin.jvm.functions.Function0<Object> {
    public final int mode;
    public final D0.a0_2 state;
    public final kotlin.jvm.functions.Function1 callback;

    public StateUpdateAction(int i, D0.a0_2 mutableState, kotlin.jvm.functions.Function1 function1) {
        this.mode = i;
        this.callback = function1;
        this.state = mutableState;
    }

    /**
     * GroupOverviewRoute's form (its info banner's modes 5 and 6): a compose MutableState (every state is a D0.a0_2) and a
     * Kotlin (Boolean) -> Unit, the overview's bottom-menu toggle.
     */
    public StateUpdateAction(int i, androidx.compose.runtime.MutableState mutableState, kotlin.jvm.functions.Function1 function1) {
        this(i, (D0.a0_2) mutableState, function1::invoke);
    }

    @Override
    public final Object invoke() {
        final LibraryCardStatus libraryCardStatus;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        D0.a0_2 mutableState = this.state;
        kotlin.jvm.functions.Function1 function1 = this.callback;

        switch (this.mode) {
            case 0:
                // Modes 0 and 1 do nothing when the state already holds the target PageSide, so
                // the callback fires only on an actual change.
                if (mutableState.getValue() != PageSide.FIRST) {
                    PageSide pageSide = PageSide.FIRST;
                    mutableState.setValue(pageSide);
                    function1.invoke(pageSide);
                }
                return unit;
            case 1:
                if (mutableState.getValue() != PageSide.SECOND) {
                    PageSide pageSide2 = PageSide.SECOND;
                    mutableState.setValue(pageSide2);
                    function1.invoke(pageSide2);
                }
                return unit;
            case 2:
                // The state must hold a decimal string: "42" passes 42, while an empty string,
                // null or "4a" throws NumberFormatException before the callback runs.
                function1.invoke(Integer.parseInt((String) mutableState.getValue()));
                return unit;
            case 3:
                // The long in a_3 is copied into a fresh W0.b_2 rather than passing on the stored
                // one.
                long durationSeconds = ((W0.b_2) mutableState.getValue()).a_3;
                function1.invoke(new W0.b_2(durationSeconds));
                return unit;
            case 4:
                // Any Number is narrowed to float, so an Integer 3 arrives as 3.0f.
                function1.invoke(((Number) mutableState.getValue()).floatValue());
                return unit;
            case 5:
                // Modes 5 and 6 write one boolean to the state and pass the opposite to the
                // callback; mode 5 stores true and passes false.
                mutableState.setValue(true);
                function1.invoke(false);
                return unit;
            case 6:
                mutableState.setValue(false);
                function1.invoke(true);
                return unit;
            case 7:
                StatIntervalOption[] intervalOptions = StatIntervalsKt.intervalOptions;
                function1.invoke((StatIntervalOption) mutableState.getValue());
                return unit;
            case 8:
                function1.invoke(((EvmeRiaCheckout) mutableState.getValue()).getMaterialId());
                return unit;
            case 9:
                // Modes 9 and 10 behave the same: both set the state to false and pass false on.
                Boolean boolValueOf = Boolean.FALSE;
                mutableState.setValue(boolValueOf);
                function1.invoke(boolValueOf);
                return unit;
            case 10:
                Boolean boolValueOf2 = Boolean.FALSE;
                mutableState.setValue(boolValueOf2);
                function1.invoke(boolValueOf2);
                return unit;
            case 11:
                // Mode 11 does not call the callback itself; it returns a LoginLambda built with
                // 14 when the stored status is non-null and with 15 when it is null.
                libraryCardStatus = (LibraryCardStatus) mutableState.getValue();
                return libraryCardStatus != null
                        ? new LoginLambda(14, function1)
                        : new LoginLambda(15, function1);
            default:
                // Every mode not matched above lands here; the callback gets Gender.Other before
                // the state is set to true.
                function1.invoke(Gender.Other);
                mutableState.setValue(true);
                return unit;
        }
    }

    public StateUpdateAction(D0.a0_2 mutableState, kotlin.jvm.functions.Function1 function1) {
        this.mode = 11;
        this.state = mutableState;
        this.callback = function1;
    }
}
