/*
 * One-shot coroutine body that, when the flag is set, records the length of the name state's
 * message into profileStore and then clears the flag. invoke creates a copy bound to the given
 * continuation and runs it once.
 */
package app.signup;

import app.compose.runtime.IntState;
import app.compose.runtime.MutableState;
import app.coroutine.continuation.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.ui.state.ErrorState;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SaveFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState flag;
    public final IntState profileStore;
    public final ErrorState name;

    public SaveFlagCoroutine(MutableState flag, ErrorState name, IntState profileStore, Continuation2 completion) {
        super(2, completion);
        this.flag = flag;
        this.name = name;
        this.profileStore = profileStore;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        SaveFlagCoroutine coroutine = new SaveFlagCoroutine(this.flag, this.name, this.profileStore, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SaveFlagCoroutine coroutine = (SaveFlagCoroutine) create((CoroutineScope) scope, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        androidx.datastore.preferences.protobuf.k0_2.w0(result);
        // The flag must hold a non-null Boolean, because null fails on unboxing; when it is false,
        // nothing changes.
        if ((Boolean) this.flag.getValue()) {
            // Length counts UTF-16 chars, so a message of "abc" stores 3; a null message throws
            // before anything is written.
            int length = ((String) this.name.message.getValue()).length();
            this.profileStore.setIntValue(length);
            // Clearing the flag after the store means a repeat run does nothing until the flag is
            // set true again.
            this.flag.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
