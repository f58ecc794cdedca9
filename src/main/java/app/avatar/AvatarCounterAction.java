/*
 * A no-argument action that moves a selection held in an a0_2 state to a target index. It then
 * hands a scroll job to Gc.F_2.A along with the captured scope. kind picks the job class, and each
 * branch skips the update when enabled is false or when the state already holds the target.
 */
package app.avatar;

import D0.a0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AvatarCounterAction implements Function0 {
    public final int kind;
    /**
     * The target index; kind 0 treats it as the entry just before the target and moves one past
     * it.
     */
    public final int count;
    public final boolean enabled;
    public final Lc.e_2 scope;
    public final a0_2 state;
    public final p0.v_2 listState;

    public AvatarCounterAction(int count, boolean enabled, Lc.e_2 scope, a0_2 state, p0.v_2 listState, int kind) {
        this.kind = kind;
        this.count = count;
        this.enabled = enabled;
        this.scope = scope;
        this.state = state;
        this.listState = listState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Lc.e_2 scope = this.scope;
        p0.v_2 listState = this.listState;
        boolean enabled = this.enabled;
        int count = this.count;
        a0_2 state = this.state;

        switch (this.kind) {
            // ++count makes the target count + 1 for both the check and setValue; for example,
            // count 2 compares against 3 and stores 3. This branch reads the state through
            // AvatarCustomizer.currentIndex rather than getValue.
            case 0: {
                // This variant selects the entry after count
                if (AvatarCustomizer.currentIndex(state) != ++count && enabled) {
                    // The state is written before the job is built, and the job receives the same
                    // state object.
                    state.setValue(count);
                    DelayedStateUpdate coroutine = new DelayedStateUpdate(listState, state, null);
                    Gc.F_2.A(scope, null, 0, coroutine, 3);
                }
                return unit;
            }

            case 1: {
                float itemWidth = AvatarCustomizer.itemWidth;
                // Compares against count itself, so count 4 with state 4 does nothing, while count
                // 4 with state 1 stores 4.
                if (((Number) state.getValue()).intValue() != count && enabled) {
                    state.setValue(count);
                    ScrollToSelectedItem coroutine = new ScrollToSelectedItem(listState, state, null);
                    Gc.F_2.A(scope, null, 0, coroutine, 3);
                }
                return unit;
            }

            case 2: {
                float itemWidth = AvatarCustomizer.itemWidth;
                if (((Number) state.getValue()).intValue() != count && enabled) {
                    state.setValue(count);
                    ScrollToSelectedOption coroutine = new ScrollToSelectedOption(listState, state, null);
                    Gc.F_2.A(scope, null, 0, coroutine, 3);
                }
                return unit;
            }

            case 3: {
                float itemWidth = AvatarCustomizer.itemWidth;
                if (((Number) state.getValue()).intValue() != count && enabled) {
                    state.setValue(count);
                    ScrollToSelectedSkinTone coroutine = new ScrollToSelectedSkinTone(listState, state, null);
                    Gc.F_2.A(scope, null, 0, coroutine, 3);
                }
                return unit;
            }

            case 4: {
                float itemWidth = AvatarCustomizer.itemWidth;
                if (((Number) state.getValue()).intValue() != count && enabled) {
                    state.setValue(count);
                    ScrollToSelectedHairColor coroutine = new ScrollToSelectedHairColor(listState, state, null);
                    Gc.F_2.A(scope, null, 0, coroutine, 3);
                }
                return unit;
            }

            // Reached for kind 5 and for any other value outside 0 to 4.
            default: {
                float itemWidth = AvatarCustomizer.itemWidth;
                if (((Number) state.getValue()).intValue() != count && enabled) {
                    state.setValue(count);
                    ScrollToSelectedHairStyle coroutine = new ScrollToSelectedHairStyle(listState, state, null);
                    Gc.F_2.A(scope, null, 0, coroutine, 3);
                }
                return unit;
            }
        }
    }
}
