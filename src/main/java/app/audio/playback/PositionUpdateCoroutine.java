/*
 * Writes each position it receives into the view model's progressState flow, passing it as a long
 * argument to AudioPlayerState.copy inside a compare-and-set loop so concurrent writers do not
 * overwrite each other.
 */
package app.audio.playback;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.datastore.preferences.protobuf.k0_2;

import app.barcode.AudioPlayerState;

public final class PositionUpdateCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public long position;
    public final AudioPlayerViewModel viewModel;

    public PositionUpdateCoroutine(AudioPlayerViewModel audioPlayerViewModel, nc.c continuation) {
        super(2, continuation);
        this.viewModel = audioPlayerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any Number is accepted and narrowed with longValue(), so an Integer 5000 and a Long 5000
        // both store 5000.
        return ((PositionUpdateCoroutine) create(Long.valueOf(((Number) obj).longValue()), (nc.c) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final nc.c create(Object obj, nc.c continuation) {
        PositionUpdateCoroutine coroutine = new PositionUpdateCoroutine(this.viewModel, continuation);
        coroutine.position = ((Number) obj).longValue();
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow stateFlow;
        Object value;
        AudioPlayerState audioPlayerState;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        // Read once before the loop, so every retry writes the same position.
        long j = this.position;
        AudioPlayerViewModel audioPlayerViewModel = this.viewModel;
        // Each retry reads the latest state and copies it afresh; the loop ends once compareAndSet
        // succeeds against the value it just read.
        do {
            stateFlow = audioPlayerViewModel.progressState;
            value = stateFlow.getValue();
            audioPlayerState = (AudioPlayerState) value;
        } while (!stateFlow.compareAndSet(value, AudioPlayerState.copy(audioPlayerState, null, null, null, false, 0L, j, 0.0f, null, false, null, 991)));
        return kotlin.Unit.INSTANCE;
    }
}
