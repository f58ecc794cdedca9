/*
 * Hands one of two coroutine objects to Gc.F_2.A together with the captured scope and the
 * arguments null, 0 and 3. actionKind 0 builds a BusyFlagRunner and any other value builds a
 * SetLoadingCoroutine; each one gets onStart, onEnd and stateFlow with a null continuation. invoke
 * itself always returns Unit.
 */
package app.reader.ui;

import app.signup.SetLoadingCoroutine;

public final class LaunchActionFunction implements kotlin.jvm.functions.Function0<Object> {
    public final int actionKind;
    public final Lc.e_2 scope;
    public final kotlin.jvm.functions.Function1 onStart;
    public final kotlin.jvm.functions.Function1 onEnd;
    public final D0.a0_2 stateFlow;

    /**
     * actionKind is the last constructor parameter even though it is the first field, so callers
     * must pass it in that last position.
     */
    public LaunchActionFunction(Lc.e_2 scope, kotlin.jvm.functions.Function1 onStart, kotlin.jvm.functions.Function1 onEnd,
                         D0.a0_2 stateFlow, int actionKind) {
        this.actionKind = actionKind;
        this.scope = scope;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.stateFlow = stateFlow;
    }

    @Override
    public final Object invoke() {
        Lc.e_2 scope;
        kotlin.jvm.functions.Function1 onStart;
        kotlin.jvm.functions.Function1 onEnd;
        D0.a0_2 stateFlow;

        switch (this.actionKind) {
            case 0:
                scope = this.scope;
                stateFlow = this.stateFlow;
                onStart = this.onStart;
                onEnd = this.onEnd;
                BusyFlagRunner runner = new BusyFlagRunner(onStart, onEnd, stateFlow, null);
                Gc.F_2.A(scope, null, 0, runner, 3);
                break;
            default:
                scope = this.scope;
                stateFlow = this.stateFlow;
                onStart = this.onStart;
                onEnd = this.onEnd;
                Gc.F_2.A(scope, null, 0, new SetLoadingCoroutine(onStart, onEnd, stateFlow, null), 3);
        }


        return kotlin.Unit.INSTANCE;
    }
}
