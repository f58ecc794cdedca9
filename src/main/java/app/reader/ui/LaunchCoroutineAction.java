/*
 * Hands a new StartAudioBookCoroutine, built from onAction and stateFlow with a null continuation,
 * to Gc.F_2.A along with the scope and the arguments null, 0 and 3, then returns Unit.
 */
package app.reader.ui;

public final class LaunchCoroutineAction implements kotlin.jvm.functions.Function0<Object> {
    public final int actionKind;
    public final Lc.e_2 scope;
    public final kotlin.jvm.functions.Function1 onAction;
    public final D0.a0_2 stateFlow;

    /**
     * The constructor order is actionKind, stateFlow, scope, onAction, which differs from the
     * field order.
     */
    public LaunchCoroutineAction(int actionKind, D0.a0_2 stateFlow, Lc.e_2 scope,
                          kotlin.jvm.functions.Function1 onAction) {
        this.actionKind = actionKind;
        this.scope = scope;
        this.onAction = onAction;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        Lc.e_2 scope;
        kotlin.jvm.functions.Function1 onAction;
        D0.a0_2 stateFlow;

        // case 0 and the default branch build the same coroutine with the same arguments, so every
        // actionKind value leads to the same call.
        switch (this.actionKind) {
            case 0:
                scope = this.scope;
                stateFlow = this.stateFlow;
                onAction = this.onAction;
                Gc.F_2.A(scope, null, 0, new StartAudioBookCoroutine(onAction, stateFlow, null), 3);
                break;
            default:
                scope = this.scope;
                stateFlow = this.stateFlow;
                onAction = this.onAction;
                Gc.F_2.A(scope, null, 0, new StartAudioBookCoroutine(onAction, stateFlow, null), 3);
        }

        return kotlin.Unit.INSTANCE;
    }
}
