/*
 * Suspend lambda that starts or stops a background check depending on the loading flag: invoke
 * creates a fresh copy bound to the given continuation and runs invokeSuspend once, which either
 * launches a TokenCheckJob in the captured scope with the two callbacks or cancels that scope's
 * running children.
 */
package app.login;

import androidx.datastore.preferences.protobuf.k0_2;
import kotlin.Unit;
import continuations.CoroutineContinuation;
import app.delay.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import suspending.SuspendLambdaBase;

public final class LoadDataEffect extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Function0 onError;
    public final Function1 onLoaded;
    public final boolean loading;
    public final CoroutineScope scope;

    public LoadDataEffect(boolean loading, CoroutineScope scope, Function1 onLoaded, Function0 onError, CoroutineContinuation completion) {
        super(2, completion);
        this.loading = loading;
        this.scope = scope;
        this.onLoaded = onLoaded;
        this.onError = onError;
    }

    @Override
    public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
        // The value passed to create is ignored; launches always go to the captured scope field.
        return new LoadDataEffect(this.loading, this.scope, this.onLoaded, this.onError, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadDataEffect) this.create((CoroutineScope) scope, ((CoroutineContinuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        k0_2.w0(obj);
        if (this.loading) {
            // Launching does not wait, so invokeSuspend returns at once while the job runs in
            // scope; each call with loading true starts another job beside any still running.
            CoroutineLauncher.launchDefault(this.scope, null, 0, new TokenCheckJob(this.onLoaded, this.onError, (CoroutineContinuation) null), 3);
        } else {
            // With loading false, the scope's running checks are cancelled; the scope stays usable.
            JobKt.cancelChildren(this.scope.getCoroutineContext(), null);
        }
        return Unit.INSTANCE;
    }
}
