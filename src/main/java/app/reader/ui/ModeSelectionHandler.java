/*
 * Builds a one-argument handler that reacts to an event according to how many reader modes are
 * available. With exactly one mode it acts on that mode directly. Ordinals 0 and 1 set the
 * player's active source and make the player visible, and ordinal 2 launches a BookmarkLoadJob
 * through Gc.F_2.A. With more than one mode it opens the Listen panel through
 * ReaderScreenKt.openPanelByName, and with an empty list it does nothing.
 */
package app.reader.ui;

import app.reader.ReaderMode;
import app.reader.ReaderViewState;
import app.reader.TtsPlayer;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ModeSelectionHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final List $modes;
    public final Lc.e_2 $coroutineScope;
    public final TtsPlayer $player;
    public final ReaderViewState $reader;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final D0.a0_2 playPauseButton$delegate;
    public final D0.a0_2 $ttsSpeedUpdate$delegate;
    public final D0.a0_2 $selectedBook;
    public final B0.h2_2 $sheetState;
    public final D0.a0_2 $title$delegate;
    public final D0.a0_2 $panel$delegate;
    public final D0.a0_2 $playerVisible$delegate;

    public ModeSelectionHandler(B0.h2_2 sheetState, D0.a0_2 mutableState, D0.a0_2 mutableState2, D0.a0_2 mutableState3, D0.a0_2 mutableState4, D0.a0_2 mutableState5, D0.a0_2 mutableState6, Lc.e_2 coroutineScope, TtsPlayer ttsPlayer, ReaderViewState readerViewState, List list, kotlin.jvm.functions.Function1 function1) {
        this.$sheetState = sheetState;
        this.playPauseButton$delegate = mutableState;
        this.$ttsSpeedUpdate$delegate = mutableState2;
        this.$selectedBook = mutableState3;
        this.$title$delegate = mutableState4;
        this.$panel$delegate = mutableState5;
        this.$playerVisible$delegate = mutableState6;
        this.$coroutineScope = coroutineScope;
        this.$player = ttsPlayer;
        this.$reader = readerViewState;
        this.$modes = list;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to W0.b_2, which throws ClassCastException for any other type, but
        // the event is not read further.
        W0.b_2 event = (W0.b_2) obj;
        List modes = this.$modes;
        int size = modes.size();
        Lc.e_2 coroutineScope = this.$coroutineScope;
        D0.a0_2 mutableState = this.playPauseButton$delegate;
        B0.h2_2 sheetState = this.$sheetState;
        D0.a0_2 mutableState2 = this.$ttsSpeedUpdate$delegate;
        D0.a0_2 mutableState3 = this.$selectedBook;
        D0.a0_2 mutableState4 = this.$title$delegate;
        if (size == 1) {
            // first() would throw on an empty list, but the size check above guarantees one
            // element.
            int ordinal = ((ReaderMode) kotlin.collections.CollectionsKt.first(modes)).ordinal();
            TtsPlayer ttsPlayer = this.$player;
            D0.a0_2 playerVisible = this.$playerVisible$delegate;
            // Ordinal 0 sets TTS as the source, ordinal 1 sets MediaOverlay and ordinal 2 launches
            // the bookmark job; any higher ordinal throws NoWhenBranchMatchedException.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The job receives the reader, the select callback, every state holder except
                    // playerVisible, the scope and the sheet state, with null as its last
                    // argument.
                    Gc.F_2.A(coroutineScope, null, 0, new BookmarkLoadJob(this.$reader, this.$onSelect, mutableState, mutableState2, mutableState3, coroutineScope, sheetState, mutableState4, this.$panel$delegate, null), 3);
                } else {
                    // A null player still gets the player shown; only the source assignment is
                    // skipped.
                    if (ttsPlayer != null) {
                        ttsPlayer.activeSource = ReaderMode.MediaOverlay;
                    }
                    playerVisible.setValue(Boolean.TRUE);
                }
            } else {
                if (ttsPlayer != null) {
                    ttsPlayer.activeSource = ReaderMode.TTS;
                }
                playerVisible.setValue(Boolean.TRUE);
            }
        } else if (modes.size() > 1) {
            // This call gets the same four holders, the scope and the sheet state as the job
            // above, but not $panel$delegate or playerVisible.
            ReaderScreenKt.openPanelByName(mutableState, mutableState2, mutableState3, coroutineScope, sheetState, mutableState4, ReaderPanel.Listen);
        }
        return kotlin.Unit.INSTANCE;
    }
}
