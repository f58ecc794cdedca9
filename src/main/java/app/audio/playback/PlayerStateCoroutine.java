/*
 * Merges each PlayerUiState it receives into the view model's progressState flow. create stores
 * the incoming state in result, and invokeSuspend reads it back, derives a playing flag and a
 * speed, and writes an AudioPlayerState.copy of the current value through a compare-and-set loop.
 * It never suspends and returns Unit once the write succeeds.
 */
package app.audio.playback;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.datastore.preferences.protobuf.k0_2;

import app.barcode.AudioPlayerState;
import app.media.PlayerUiState;

public final class PlayerStateCoroutine extends pc.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object result;
    public final AudioPlayerViewModel viewModel;

    public PlayerStateCoroutine(AudioPlayerViewModel audioPlayerViewModel, nc.c continuation) {
        super(2, continuation);
        this.viewModel = audioPlayerViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to PlayerUiState here, so any other type fails with
        // ClassCastException.
        return ((PlayerStateCoroutine) create((PlayerUiState) obj, (nc.c) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final nc.c create(Object obj, nc.c continuation) {
        PlayerStateCoroutine coroutine = new PlayerStateCoroutine(this.viewModel, continuation);
        coroutine.result = obj;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        MutableStateFlow stateFlow;
        Object value;
        boolean z;
        AudioPlayerState audioPlayerState;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        k0_2.w0(obj);
        PlayerUiState playerUiState = (PlayerUiState) this.result;
        AudioPlayerViewModel audioPlayerViewModel = this.viewModel;
        // If another writer changes progressState between getValue and compareAndSet, the set
        // fails and the loop rebuilds the copy from the newer value, so neither update is lost; a
        // null playbackSpeed keeps the current state's speed.
        do {
            stateFlow = audioPlayerViewModel.progressState;
            value = stateFlow.getValue();
            audioPlayerState = (AudioPlayerState) value;
            Boolean bool = playerUiState.isPlaying;
            // A null flag counts as false: playing is true when isPlaying or playWhenReady is
            // true, e.g. isPlaying null with playWhenReady true gives true, both null give false.
            if (bool != null ? !bool.booleanValue() : true) {
                Boolean bool2 = playerUiState.playWhenReady;
                if (bool2 != null ? !bool2.booleanValue() : true) {
                    z = false;
                } else {
                    z = true;
                }
            } else {
                z = true;
            }
            Float f = playerUiState.playbackSpeed;
        } while (!stateFlow.compareAndSet(value, AudioPlayerState.copy(audioPlayerState, null, null, null, z, 0L, 0L, playerUiState.playbackSpeed != null ? playerUiState.playbackSpeed.floatValue() : audioPlayerState.playbackSpeed, playerUiState.sleepTimerSeconds, false, null, 823)));
        return kotlin.Unit.INSTANCE;
    }
}
