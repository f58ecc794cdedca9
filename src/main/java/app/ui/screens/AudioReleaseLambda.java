/*
 * Wraps a single AudioBookPlayer.release call as a coroutine body. invoke builds a fresh copy
 * bound to the caller's continuation through create, then runs invokeSuspend, which releases the
 * captured player and returns Unit directly.
 */
package app.ui.screens;

import androidx.datastore.preferences.protobuf.k0_2;
import app.reader.AudioBookPlayer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AudioReleaseLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioBookPlayer audioController;

    public AudioReleaseLambda(AudioBookPlayer audioPlayerController, Continuation continuation) {
        super(2, continuation);
        this.audioController = audioPlayerController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance sharing the same player; the obj argument is not used.
        return new AudioReleaseLambda(this.audioController, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AudioReleaseLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        this.audioController.release();
        return Unit.INSTANCE;
    }
}
