/*
 * Builds a no-argument action bound to one TtsPlayer: kind 0 steps back one segment, and any other
 * kind syncs, pauses or plays. Both paths skip the player call when syncMediaPlayer is null.
 */
package app.reader.ui;

import app.reader.TtsPlayer;
import com.colibrio.readingsystem.base.SyncMediaPlayer;

public final class MediaPlayerControlAction implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final TtsPlayer reader;

    public MediaPlayerControlAction(TtsPlayer ttsPlayer, int i) {
        this.kind = i;
        this.reader = ttsPlayer;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TtsPlayer ttsPlayer = this.reader;
                SyncMediaPlayer syncMediaPlayer = ttsPlayer.syncMediaPlayer;
                if (syncMediaPlayer != null) {
                    syncMediaPlayer.seekToPreviousSegment(true);
                }
                // Annotations are cleared even when syncMediaPlayer is null, so
                // secondaryHighlightLayer must be set on the player for this kind.
                ttsPlayer.secondaryHighlightLayer.destroyAllAnnotations();
                return kotlin.Unit.INSTANCE;
            default:
                TtsPlayer ttsPlayer2 = this.reader;
                // A pending sync takes priority over play state: while waitingForSync holds true
                // the action only calls syncToVisibleRange and neither pauses nor plays.
                if (((Boolean) ttsPlayer2.waitingForSync.getValue()).booleanValue()) {
                    ttsPlayer2.syncToVisibleRange();
                } else if (((Boolean) ttsPlayer2.isPlaying.getValue()).booleanValue()) {
                    SyncMediaPlayer syncMediaPlayer2 = ttsPlayer2.syncMediaPlayer;
                    if (syncMediaPlayer2 != null) {
                        syncMediaPlayer2.pause();
                    }
                } else {
                    SyncMediaPlayer syncMediaPlayer3 = ttsPlayer2.syncMediaPlayer;
                    if (syncMediaPlayer3 != null) {
                        syncMediaPlayer3.play();
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
