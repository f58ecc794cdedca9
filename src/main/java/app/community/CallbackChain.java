/*
 * Wraps an action and an optional completion callback as one no-argument function that returns
 * Unit.INSTANCE. The mode decides whether the completion's a() runs before or after the action,
 * and whether a null action is tolerated. Modes 0 and 2 run the same steps, mode 1 reverses the
 * order, and every other mode null-checks both references.
 */
package app.community;

import app.ui.core.H0_2;
import app.ui.core.f0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs {@code action} and calls {@code onComplete} around it; the order and null handling depend on {@code mode}.
 */
public final class CallbackChain implements Function0 {
    /**
     * Taken from the int argument of the first constructor; the two-argument constructor always
     * uses 1.
     */
    public final int mode;
    public final H0_2 onComplete;
    public final Function0 action;

    public CallbackChain(H0_2 onComplete, Function0 function0, int i) {
        this.mode = i;
        this.onComplete = onComplete;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                H0_2 completion = this.onComplete;
                // onComplete is cast to app.ui.core.f0_2 before a() is called, so an H0_2 of
                // another class throws ClassCastException.
                if (completion != null) {
                    ((f0_2) completion).a();
                }
                // Only the default branch checks action for null; in this branch a null action
                // throws NullPointerException.
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                H0_2 completion2 = this.onComplete;
                if (completion2 != null) {
                    ((f0_2) completion2).a();
                }
                return Unit.INSTANCE;
            case 2:
                H0_2 completion3 = this.onComplete;
                if (completion3 != null) {
                    ((f0_2) completion3).a();
                }
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                H0_2 completion4 = this.onComplete;
                if (completion4 != null) {
                    ((f0_2) completion4).a();
                }
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Action comes first here and mode is fixed at 1, so the completion runs after the action.
     */
    public CallbackChain(Function0 function0, H0_2 onComplete) {
        this.mode = 1;
        this.action = function0;
        this.onComplete = onComplete;
    }
}
