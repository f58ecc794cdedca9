/*
 * Two kinds of action built on one ErrorState and one callback, chosen by which constructor runs;
 * the two constructors differ only in argument order.
 */
package app.filters;

import app.ui.common.ErrorState;

/**
 * Mode 0 sets the state to true and runs the action; mode 1 clears non-empty text,
 * otherwise runs the action.
 */
public final class SearchClearAction implements kotlin.jvm.functions.Function0<Object> {
    public final int $mode;
    /**
     * Mode 0 writes a Boolean into this state, while mode 1 reads it as a String, so each instance
     * expects the state to hold the matching type.
     */
    public final ErrorState $text;
    public final kotlin.jvm.functions.Function0 $userFlow;

    public SearchClearAction(ErrorState errorState, kotlin.jvm.functions.Function0 function0) {
        this.$mode = 0;
        this.$text = errorState;
        this.$userFlow = function0;
    }

    public SearchClearAction(kotlin.jvm.functions.Function0 function0, ErrorState errorState) {
        this.$mode = 1;
        this.$userFlow = function0;
        this.$text = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.$mode) {
            case 0:
                this.$text.setValue(Boolean.TRUE);
                this.$userFlow.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                // With text present, a first press clears it and a second press runs the callback.
                if (((CharSequence) ((String) this.$text.state.getValue())).length() > 0) {
                    this.$text.setValue("");
                } else {
                    this.$userFlow.invoke();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
