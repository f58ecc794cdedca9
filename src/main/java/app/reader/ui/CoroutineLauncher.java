/*
 * Starts one of two coroutine bodies with the stored scope each time it is invoked. Mode 0 builds
 * a GroupsCoroutine and any other mode a PreferencesSyncCoroutine; each gets the stored state and
 * a null continuation and is then passed with the scope to Gc.F_2.A.
 */
package app.reader.ui;

import app.reader.ui.PreferencesSyncCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineLauncher implements Function0 {
    public final Lc.e_2 target;
    public final p0.v_2 state;
    public final int mode;

    @Override
    public final Object invoke() {
        int kind = this.mode;
        CoroutineLauncher launcher = this;
        // A fresh coroutine object is built on every call, so invoking twice hands two separate
        // bodies to Gc.F_2.A rather than reusing one.
        switch (kind) {
            case 0: {
                GroupsCoroutine coroutine = new GroupsCoroutine(launcher.state, null);
                Lc.e_2 scope = launcher.target;
                Gc.F_2.A(scope, null, 0, coroutine, 3);
                return Unit.INSTANCE;
            }
            default: {
                PreferencesSyncCoroutine coroutine = new PreferencesSyncCoroutine(launcher.state, null);
                Lc.e_2 scope = launcher.target;
                Gc.F_2.A(scope, null, 0, coroutine, 3);
                return Unit.INSTANCE;
            }
        }
    }

    public CoroutineLauncher(Lc.e_2 coroutineScope, p0.v_2 state, int v) {
        this.mode = v;
        this.target = coroutineScope;
        this.state = state;
    }
}
