/*
 * Flips toggleFlow, then reconciles related flags. AppHelpers.updateVisibilityState runs only when
 * flagFlow holds true. Finally, thirdFlow is cleared if it is true while otherFlow is false. That
 * final check reads both flows after updateVisibilityState, so it sees anything that call wrote.
 */
package app.reader.ui;

import app.ui.util.AppHelpers;

import java.util.List;

public final class ToggleAndNotifyAction implements kotlin.jvm.functions.Function0<Object> {
    public final D0.a0_2 toggleFlow;
    public final D0.a0_2 flagFlow;
    public final D0.a0_2 otherFlow;
    public final D0.a0_2 thirdFlow;
    public final D0.X0_2 timerRef;
    public final D0.a0_2 fourthFlow;
    public final D0.a0_2 fifthFlow;
    public final List items;
    public final D0.a0_2 sixthFlow;
    public final int mode;
    public final D0.a0_2 seventhFlow;
    public final Lc.e_2 scope;
    public final D0.a0_2 eighthFlow;

    public ToggleAndNotifyAction(D0.a0_2 toggleFlow, D0.a0_2 flagFlow,
                          D0.a0_2 otherFlow, D0.a0_2 thirdFlow,
                          D0.X0_2 timerRef, D0.a0_2 fourthFlow,
                          D0.a0_2 fifthFlow, List items, D0.a0_2 sixthFlow,
                          int mode, D0.a0_2 seventhFlow, Lc.e_2 scope,
                          D0.a0_2 eighthFlow) {
        this.toggleFlow = toggleFlow;
        this.flagFlow = flagFlow;
        this.otherFlow = otherFlow;
        this.thirdFlow = thirdFlow;
        this.timerRef = timerRef;
        this.fourthFlow = fourthFlow;
        this.fifthFlow = fifthFlow;
        this.items = items;
        this.sixthFlow = sixthFlow;
        this.mode = mode;
        this.seventhFlow = seventhFlow;
        this.scope = scope;
        this.eighthFlow = eighthFlow;
    }

    @Override
    public final Object invoke() {
        D0.a0_2 toggle = this.toggleFlow;
        // Unboxing throws NullPointerException if toggleFlow holds null.
        toggle.setValue(!((Boolean) toggle.getValue()));

        D0.a0_2 flagFlow = this.flagFlow;
        boolean isToggleEnabled = (Boolean) flagFlow.getValue();

        D0.a0_2 secondaryFlow = this.otherFlow;
        D0.a0_2 primaryFlow = this.thirdFlow;

        if (isToggleEnabled) {
            // The argument order matches StateChangeHandler's constructor: mode first, then
            // flagFlow, otherFlow, thirdFlow and the fourth to eighth flows, then timerRef, scope
            // and items.
            AppHelpers.updateVisibilityState(mode, flagFlow, secondaryFlow, primaryFlow, fourthFlow,
                    fifthFlow, sixthFlow, seventhFlow, eighthFlow, timerRef, scope, items);
        }

        // For example, with thirdFlow true and otherFlow false after the update, thirdFlow becomes
        // false; if otherFlow is true, thirdFlow stays true.
        if ((Boolean) primaryFlow.getValue()) {
            if (!((Boolean) secondaryFlow.getValue()))
                primaryFlow.setValue(Boolean.FALSE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
