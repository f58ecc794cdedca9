/*
 * Starts background work when invoked. It first sets isRunning to true, then builds a job object
 * from task, onDone, isBusy and isRunning and passes it, with scope, to F_2.A. Mode 0 builds a
 * LoadingToggleTask, and any other mode builds a ColorKeyProvider with the same arguments. Returns
 * kotlin.Unit.INSTANCE.
 */
package app.groups.ui;

import D0.a0_2;
import Gc.F_2;
import Lc.e_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LaunchingAction implements Function0<Object> {
    public final int mode;
    public final e_2 scope;
    public final a0_2 isRunning;
    public final Function2 task;
    public final Function0 onDone;
    public final a0_2 isBusy;

    public LaunchingAction(e_2 scope, a0_2 isRunning, Function2 task, Function0 onDone, a0_2 isBusy, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.isRunning = isRunning;
        this.task = task;
        this.onDone = onDone;
        this.isBusy = isBusy;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Boolean bool = Boolean.TRUE;
                final a0_2 mutableState = this.isRunning;
                // isRunning is set before the launch, so it already reads true when invoke
                // returns, even if the launched job has not started yet.
                mutableState.setValue(bool);
                LoadingToggleTask loadingToggleTask = new LoadingToggleTask(this.task, this.onDone, this.isBusy, mutableState, null);
                F_2.A(this.scope, null, 0, loadingToggleTask, 3);
                return kotlin.Unit.INSTANCE;
            default:
                Boolean bool2 = Boolean.TRUE;
                final a0_2 mutableState2 = this.isRunning;
                mutableState2.setValue(bool2);
                ColorKeyProvider colorKeyProvider = new ColorKeyProvider(this.task, this.onDone, this.isBusy, mutableState2, null);
                F_2.A(this.scope, null, 0, colorKeyProvider, 3);
                return kotlin.Unit.INSTANCE;
        }
    }
}
