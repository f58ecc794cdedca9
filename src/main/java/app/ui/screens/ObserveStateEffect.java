/*
 * Forwards stored scan arguments to ScanActions.startScan when invoked. The launcher, two
 * MutableState values, two Function1 callbacks and the scope are passed as given. The last two
 * arguments are read from the ScanOptions at call time, not at construction. kind is stored, but
 * all three branches make the identical call, so it has no effect on what happens.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;
import app.scan.ScanActions;
import app.scan.options.ScanOptions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObserveStateEffect implements Function0 {
    public final int kind;
    public final ScanOptions options;
    public final i.i_2 launcher;
    public final MutableState resultState;
    public final Function1 onResult;
    public final Lc.e_2 scope;
    public final Function1 onFailure;
    public final MutableState progressState;
    public final MutableState messageState;

    /**
     * The int kind comes last, after the three MutableState and two Function1 arguments. options
     * must be non-null, because invoke reads its fields.
     */
    public ObserveStateEffect(ScanOptions scanOptions, i.i_2 activityLauncher, MutableState mutableState, Function1 function1, Lc.e_2 coroutineScope, Function1 function12, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.options = scanOptions;
        this.launcher = activityLauncher;
        this.resultState = mutableState;
        this.onResult = function1;
        this.scope = coroutineScope;
        this.onFailure = function12;
        this.progressState = mutableState2;
        this.messageState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases 0, 1 and default contain the same startScan call, so any kind value, for example 0
        // or 7, produces the same result.
        switch (this.kind) {
            case 0:
                {
                    ScanOptions scanOptions = this.options;
                    // primaryOption and secondaryOption are read on each invoke, so changes to
                    // those ScanOptions fields between calls are picked up.
                    ScanActions.startScan(this.launcher, this.resultState, this.onResult, this.scope, this.onFailure, this.progressState, this.messageState, scanOptions.primaryOption, scanOptions.secondaryOption);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ScanOptions scanOptions = this.options;
                    ScanActions.startScan(this.launcher, this.resultState, this.onResult, this.scope, this.onFailure, this.progressState, this.messageState, scanOptions.primaryOption, scanOptions.secondaryOption);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ScanOptions scanOptions = this.options;
                    ScanActions.startScan(this.launcher, this.resultState, this.onResult, this.scope, this.onFailure, this.progressState, this.messageState, scanOptions.primaryOption, scanOptions.secondaryOption);
                    return Unit.INSTANCE;
                }
        }
    }
}
