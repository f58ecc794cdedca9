/*
 * A zero-argument callback that passes a fixed int to playerState.k. It passes 0 when index is 0
 * and 1 for any other index; for example, index 2 or -1 also passes 1.
 */
package app.reader.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayerStateToggle implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ D0.e0_2 playerState;

    public PlayerStateToggle(D0.e0_2 playerState, int index) {
        this.index = index;
        this.playerState = playerState;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                this.playerState.k(0);
                return Unit.INSTANCE;
            default:
                this.playerState.k(1);
                return Unit.INSTANCE;
        }
    }
}
