/*
 * Turns a scope, a Function2 block and a D0.X0_2 into a no-argument action. Each invoke builds a
 * fresh StateContinuation (kind 0) or ScreenCallbacks (any other kind) from block and state, and
 * passes it with scope to Gc.F_2.A.
 */
package bookshelf.ui;

// Launches a coroutine in the given scope; the kind selects which job is started.
public final class LaunchTaskAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final Lc.e_2 scope;
    public final kotlin.jvm.functions.Function2 block;
    public final D0.X0_2 state;

    public LaunchTaskAction(Lc.e_2 coroutineScope, kotlin.jvm.functions.Function2 block, D0.X0_2 state, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.block = block;
        this.state = state;
    }

    /**
     * Nothing is cached, so calling invoke twice hands two separate instances to Gc.F_2.A.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Gc.F_2.A(this.scope, null, 0, new StateContinuation(this.block, this.state, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Gc.F_2.A(this.scope, null, 0, new ScreenCallbacks(this.block, this.state, null), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
