/*
 * Suspend lambda whose body checks two preference conditions and runs callbacks without
 * suspending. create copies the captured values into a new instance bound to the given
 * continuation, and invoke builds that instance and runs invokeSuspend once with Unit. When the
 * value in $prefs.c is false and $prefs.M0() returns true, the warning callback runs first for a
 * Force stage without image cache clearing, and onComplete runs after it; otherwise neither
 * callback runs.
 */
package app.ui.screens;

import com.dorbelia.core.models.MigrationStage;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MigrationStageRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final i0.P_2 $prefs;
    public final MigrationStage $stage;
    public final boolean $clearImageCache;
    public final Function0 $onClearImageWarn;
    public final Function0 $onComplete;

    public MigrationStageRunner(i0.P_2 prefs, MigrationStage migrationStage, boolean clearImageCache, Function0 onClearImageWarn, Function0 onComplete, Continuation continuation) {
        // Arity 2 matches the Function2 shape of a scope plus a continuation.
        super(2, continuation);
        this.$prefs = prefs;
        this.$stage = migrationStage;
        this.$clearImageCache = clearImageCache;
        this.$onClearImageWarn = onClearImageWarn;
        this.$onComplete = onComplete;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MigrationStageRunner(this.$prefs, this.$stage, this.$clearImageCache, this.$onClearImageWarn, this.$onComplete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only to fit create; the scope is not
        // stored.
        MigrationStageRunner runner = (MigrationStageRunner) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded and Unit returned, which matches a body that
        // only ever returns Unit.
        runner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(obj);
        // The && means M0 is called only when the c value is false. Worked case: c false, M0 true,
        // stage Force and clearImageCache false run the warning, then onComplete; with
        // clearImageCache true only onComplete runs.
        if (!((Boolean) this.$prefs.c.getValue()).booleanValue() && this.$prefs.M0()) {
            if (this.$stage == MigrationStage.Force && !this.$clearImageCache) {
                this.$onClearImageWarn.invoke();
            }
            this.$onComplete.invoke();
        }
        return Unit.INSTANCE;
    }
}
