/*
 * A zero-argument callback that runs a captured action and stores a value in the isVisible holder.
 * index chooses both the order of these two steps and the value stored. Indexes 0 to 2 store
 * Boolean.FALSE and then run the action. Index 3, and any index outside 0 to 6, runs the action
 * and then stores FALSE. Indexes 4 to 6 run the action and then store PlaybackState.Paused.
 */
package app.reader.ui;

import app.evmeria.PlaybackState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    // Selects the order of the action and the state update, and the value that is stored
    public final /* synthetic */ int index;
    public final /* synthetic */ Function0 action;
    /**
     * Despite its name, this holder receives a PlaybackState for indexes 4 to 6, so code that
     * reads it must handle both Boolean and PlaybackState values.
     */
    public final D0.a0_2 isVisible;

    public ResetStateAction(Function0 action, D0.a0_2 isVisible, int index) {
        this.index = index;
        this.action = action;
        this.isVisible = isVisible;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0: {
                Boolean FALSE = Boolean.FALSE;
                // Storing FALSE before the action means the holder already reads false while the
                // action runs, and it stays false even if the action throws.
                isVisible.setValue(FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                Boolean FALSE = Boolean.FALSE;
                isVisible.setValue(FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                Boolean FALSE = Boolean.FALSE;
                isVisible.setValue(FALSE);
                action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                // Here the action runs first, so if it throws, isVisible keeps its previous value.
                action.invoke();
                Boolean FALSE = Boolean.FALSE;
                isVisible.setValue(FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                // Indexes 4, 5 and 6 behave the same: the action runs, then Paused is stored.
                action.invoke();
                PlaybackState PAUSED = PlaybackState.Paused;
                isVisible.setValue(PAUSED);
                return Unit.INSTANCE;
            }
            case 5: {
                action.invoke();
                PlaybackState PAUSED = PlaybackState.Paused;
                isVisible.setValue(PAUSED);
                return Unit.INSTANCE;
            }
            case 6: {
                action.invoke();
                PlaybackState PAUSED = PlaybackState.Paused;
                isVisible.setValue(PAUSED);
                return Unit.INSTANCE;
            }
            // Any index other than 0 to 6, for example 7 or -1, ends up here and behaves like case
            // 3.
            default: {
                action.invoke();
                Boolean FALSE = Boolean.FALSE;
                isVisible.setValue(FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
