/*
 * Coroutine body that writes a Boolean into a MutableState. The value comes from a captured flag
 * and, when needed, from the AudioPlayerState held by another State. create rebinds the same three
 * captures to each new continuation.
 */
package app.ui.screens;

import androidx.datastore.preferences.protobuf.k0_2;
import app.barcode.AudioPlayerState;
import kotlinx.coroutines.CoroutineScope;
import app.runtime.MutableState;
import app.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ConsentUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean skipCheck;
    public final State profileState;
    public final MutableState consentState;

    public ConsentUpdateLambda(boolean z, State state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.skipCheck = z;
        this.profileState = state;
        this.consentState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConsentUpdateLambda(this.skipCheck, this.profileState, this.consentState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConsentUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        // The result is true whenever skipCheck is false, and profileState is then not read.
        // Otherwise the stored value is that state's isOffline(). Example: skipCheck true while
        // online gives false.
        this.consentState.setValue(!this.skipCheck || ((AudioPlayerState) this.profileState.getValue()).isOffline());
        return Unit.INSTANCE;
    }
}
