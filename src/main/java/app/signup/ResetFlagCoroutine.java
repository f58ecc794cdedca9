/*
 * One-shot coroutine body that clears a Boolean flag once the LoginViewState reports its analysis
 * as finished. invoke creates a fresh copy bound to the given continuation and runs it once.
 */
package app.signup;

import app.compose.runtime.MutableState;
import app.coroutine.continuation.Continuation2;
import app.coroutine.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.ui3.LoginViewState;
import kotlin.Unit;

public final class ResetFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewState config;
    public final MutableState flag;

    public ResetFlagCoroutine(LoginViewState config, MutableState flag, Continuation2 completion) {
        super(2, completion);
        this.config = config;
        this.flag = flag;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // The copy shares config and flag with this instance and reads isAnalysisFinished only
        // when its body runs.
        ResetFlagCoroutine coroutine = new ResetFlagCoroutine(this.config, this.flag, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ResetFlagCoroutine coroutine = (ResetFlagCoroutine) create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(result);
        // While analysis is unfinished the flag is left as it is, and nothing in this body checks
        // again later.
        if (this.config.isAnalysisFinished) {
            Boolean value = Boolean.FALSE;
            this.flag.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
