/*
 * Reacts to each AudioBookProgress by starting a separate ProgressSaveCoroutine for it on the view
 * model's scope; the handler itself returns Unit at once and never suspends.
 */
package app.audio.playback;

import androidx.datastore.preferences.protobuf.k0_2;

import com.dorbelia.core.models.AudioBookProgress;

public final class SaveProgressCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final AudioPlayerViewModel viewModel;

    public SaveProgressCoroutine(AudioPlayerViewModel audioPlayerViewModel, nc.c continuation) {
        super(2, continuation);
        this.viewModel = audioPlayerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument is cast to AudioBookProgress here, and create keeps it in result for
        // invokeSuspend.
        return ((SaveProgressCoroutine) create((AudioBookProgress) obj, (nc.c) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final nc.c create(Object obj, nc.c continuation) {
        SaveProgressCoroutine progressUpdateCoroutine = new SaveProgressCoroutine(this.viewModel, continuation);
        progressUpdateCoroutine.result = obj;
        return progressUpdateCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        AudioBookProgress progress = (AudioBookProgress) this.result;
        AudioPlayerViewModel audioPlayerViewModel = this.viewModel;
        // Nothing here waits on the started coroutine; each progress value is passed straight into
        // its own ProgressSaveCoroutine.
        Gc.F_2.A(audioPlayerViewModel.scope, null, 0, new ProgressSaveCoroutine(audioPlayerViewModel, progress, null), 3);
        return kotlin.Unit.INSTANCE;
    }
}
