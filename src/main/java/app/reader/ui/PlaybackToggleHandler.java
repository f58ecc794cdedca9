/*
 * A one-argument callback with two behaviours, chosen by which constructor runs. The (isPlaying,
 * player) order sets index 0 and the (player, isPlaying) order sets index 1. Both behaviours take
 * a Long position in milliseconds and pair it with a write to isPlaying.
 */
package app.reader.ui;

import app.reader.AudioBookPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybackToggleHandler implements Function1 {
    public final /* synthetic */ int index;
    public final D0.a0_2 isPlaying;
    public final AudioBookPlayer player;

    public PlaybackToggleHandler(D0.a0_2 isPlaying, AudioBookPlayer player) {
        this.index = 0;
        this.isPlaying = isPlaying;
        this.player = player;
    }

    public PlaybackToggleHandler(AudioBookPlayer player, D0.a0_2 isPlaying) {
        this.index = 1;
        this.player = player;
        this.isPlaying = isPlaying;
    }

    @Override
    public Object invoke(Object obj) {
        switch (this.index) {
            case 0: {
                // Index 0 stores true in isPlaying first and then passes the position to
                // updatePosition; a non-Long argument throws before either step.
                long ms = ((Long) obj).longValue();
                Boolean TRUE = Boolean.TRUE;
                isPlaying.setValue(TRUE);
                player.updatePosition(ms);
                return Unit.INSTANCE;
            }
            default: {
                // Every index other than 0 seeks first and only then stores false, which is the
                // reverse of the order in case 0.
                long ms = ((Long) obj).longValue();
                this.player.seekTo(ms);
                Boolean FALSE = Boolean.FALSE;
                this.isPlaying.setValue(FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
