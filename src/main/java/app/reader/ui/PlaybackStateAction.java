/*
 * Builds a no-argument action that updates timer and player state through AppHelpers along three
 * exclusive paths. When $isBookmark is true it calls updateListsFromState and then
 * restartTimerIfChanged. Otherwise, if sleepTime$delegate holds true while $switchReady$delegate
 * holds false, it only resets sleepTime$delegate to false. In every other case it calls
 * updateVisibilityState with all captured values.
 */
package app.reader.ui;

import app.ui.util.AppHelpers;

import java.util.List;

public final class PlaybackStateAction implements kotlin.jvm.functions.Function0<Object> {
    public final boolean $isBookmark;
    public final D0.a0_2 $showSwitch$delegate;
    public final int $size;
    public final List $speeds;
    public final D0.X0_2 $ui$delegate;
    public final D0.a0_2 $visible$delegate;
    public final D0.a0_2 isPlaying;
    public final D0.a0_2 isPaused;
    public final Lc.e_2 scope;
    public final D0.a0_2 showAudioPlayer;
    public final D0.a0_2 onBookmarkClick;
    public final D0.a0_2 sleepTime$delegate;
    public final D0.a0_2 $switchReady$delegate;

    public PlaybackStateAction(boolean z, int i, D0.X0_2 mutableState, D0.a0_2 mutableState2, D0.a0_2 mutableState3, Lc.e_2 coroutineScope, D0.a0_2 mutableState4, D0.a0_2 mutableState5, List list, D0.a0_2 mutableState6, D0.a0_2 mutableState7, D0.a0_2 mutableState8, D0.a0_2 mutableState9) {
        this.$isBookmark = z;
        this.$size = i;
        this.$ui$delegate = mutableState;
        this.isPlaying = mutableState2;
        this.isPaused = mutableState3;
        this.scope = coroutineScope;
        this.showAudioPlayer = mutableState4;
        this.onBookmarkClick = mutableState5;
        this.$speeds = list;
        this.$showSwitch$delegate = mutableState6;
        this.$visible$delegate = mutableState7;
        this.sleepTime$delegate = mutableState8;
        this.$switchReady$delegate = mutableState9;
    }

    @Override
    public final Object invoke() {
        // $isBookmark is fixed at construction, so an instance built with true takes this path on
        // every call.
        if (this.$isBookmark) {
            // The two calls share $ui$delegate, isPlaying, isPaused, scope and showAudioPlayer,
            // and run in this order on each invocation.
            AppHelpers.updateListsFromState(this.$size, this.$ui$delegate, this.isPlaying, this.isPaused, this.scope, this.showAudioPlayer);
            AppHelpers.restartTimerIfChanged(this.$ui$delegate, this.isPaused, this.onBookmarkClick, this.$speeds, this.$showSwitch$delegate, this.$size, this.isPlaying, this.scope, this.showAudioPlayer, this.$visible$delegate);
        } else if (((Boolean) this.sleepTime$delegate.getValue()).booleanValue() && !((Boolean) this.$switchReady$delegate.getValue()).booleanValue()) {
            D0.a0_2 mutableState = this.sleepTime$delegate;
            Boolean bool = Boolean.FALSE;
            mutableState.setValue(bool);
        } else {
            AppHelpers.updateVisibilityState(this.$size, this.$visible$delegate, this.$switchReady$delegate, this.sleepTime$delegate, this.isPaused, this.onBookmarkClick, this.$showSwitch$delegate, this.isPlaying, this.showAudioPlayer, this.$ui$delegate, this.scope, this.$speeds);
        }
        return kotlin.Unit.INSTANCE;
    }
}
