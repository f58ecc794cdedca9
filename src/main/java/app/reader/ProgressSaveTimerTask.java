/*
 * Timer task that, on each run while playback is active, launches PersistLastPositionAction in
 * scope to save the current position. While paused or stopped it does nothing.
 */
package app.reader;

import app.delay.CoroutineLauncher;

public final class ProgressSaveTimerTask extends java.util.TimerTask {
    public final app.reader.AudioBookPlayer viewModel;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ProgressSaveTimerTask(app.reader.AudioBookPlayer viewModel, kotlinx.coroutines.CoroutineScope scope) {
        super();
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final void run() {
        app.reader.AudioBookPlayer viewModel = this.viewModel;
        // Because the state is read on every run, a pause between ticks stops the saving without
        // cancelling the timer.
        if (((app.barcode.AudioPlayerState) viewModel.playbackState.getValue()).isPlaying()) {
            CoroutineLauncher.launch$default(scope, null, 0, new PersistLastPositionAction(viewModel, null), 3);
        }
    }
}
