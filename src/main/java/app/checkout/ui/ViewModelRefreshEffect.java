/*
 * Runs as a coroutine body that calls refresh on the AudioPlayerController each time it is
 * launched. create ignores the scope argument and copies the controller into a new instance bound
 * to the continuation; invoke builds that copy and runs its body at once. The body never suspends
 * and always returns Unit.
 */
package app.checkout.ui;

import coroutines.Continuation2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import player.AudioPlayerController;

import androidx.datastore.preferences.protobuf.k0_2;

public final class ViewModelRefreshEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AudioPlayerController viewModel;

    public ViewModelRefreshEffect(AudioPlayerController audioPlayerController, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = audioPlayerController;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ViewModelRefreshEffect(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewModelRefreshEffect effect = (ViewModelRefreshEffect) create((CoroutineScope) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        // refresh runs on whatever thread invokes this body, since nothing here switches context.
        this.viewModel.refresh();
        return Unit.INSTANCE;
    }
}
