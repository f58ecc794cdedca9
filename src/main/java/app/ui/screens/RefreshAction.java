package app.ui.screens;

import com.dorbelia.ui.ComposeScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 calls hideSheet and then onDone within the same call. Kind 1 instead hands an
 * InitLoadJob, holding onDone, the scope and the sheet state, to Gc.F_2.A.
 */
public final class RefreshAction implements Function0 {

    public final int kind;
    public final Lc.e_2 scope;
    public final Function0 onDone;
    public final B0.h2_2 state;

    public RefreshAction(Lc.e_2 coroutineScope, Function0 function0, B0.h2_2 sheetState) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.onDone = function0;
        this.state = sheetState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ComposeScreens.hideSheet(this.scope, this.state);
                this.onDone.invoke();
                return Unit.INSTANCE;
            default:
                Gc.F_2.A(this.scope, null, 0, new InitLoadJob(this.onDone, this.scope, this.state, null), 3);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor differs from the other only in whether the callback or the scope comes
     * first, and that order selects the kind.
     */
    public RefreshAction(Function0 function0, Lc.e_2 coroutineScope, B0.h2_2 sheetState) {
        this.kind = 0;
        this.onDone = function0;
        this.scope = coroutineScope;
        this.state = sheetState;
    }
}
