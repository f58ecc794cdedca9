package app.reader.ui;

import app.reader.AudioBookPlayer;
import app.reader.ReaderViewState;
import app.reader.TtsPlayer;
import com.dorbelia.core.models.AudioBookDownloadStatus;
import com.dorbelia.core.models.ReaderSettingsV2;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The reader's page body under the name ReaderContent builds it by: the same content as ReaderScreenContent. */
public final class ReaderBodyContent extends ReaderScreenContent {
    public ReaderBodyContent(p0.v_2 readerState,
            Lc.e_2 scope,
            ReaderViewState viewModel,
            D0.a0_2 visibleState,
            long startTime,
            long endTime,
            D0.a0_2 searchText,
            B0.h2_2 contextRef,
            D0.X0_2 listState,
            Function0 onDismiss,
            TtsPlayer ttsPlayer,
            D0.X0_2 highlightState,
            List items,
            D0.X0_2 focusedIndex,
            D0.a0_2 queryState,
            Function1 onSearchResult,
            ReaderSettingsV2 settings,
            Function1 onSettingChanged,
            Function1 onPageChanged,
            Function2 onSelect,
            Function1 onTocClick,
            Function1 onBookmarkClick,
            Function1 onNoteClick,
            Function3 content,
            AudioBookPlayer audioBookPlayer,
            int pageCount,
            AudioBookDownloadStatus downloadStatus,
            Function1 onAudioClick,
            Function1 onSleepClick,
            List tocItems,
            List notes,
            Function2 onNavigate,
            Function2 onRefresh,
            boolean isLoading,
            D0.a0_2 progressState,
            D0.a0_2 selectionState,
            D0.a0_2 navigationState,
            D0.a0_2 menuState,
            D0.a0_2 dialogState,
            D0.a0_2 themeState,
            D0.a0_2 cursorState) {
        super(readerState, scope, viewModel, visibleState, startTime, endTime, searchText, contextRef, listState, onDismiss, ttsPlayer, highlightState, items, focusedIndex, queryState, onSearchResult, settings, onSettingChanged, onPageChanged, onSelect, onTocClick, onBookmarkClick, onNoteClick, content, audioBookPlayer, pageCount, downloadStatus, onAudioClick, onSleepClick, tocItems, notes, onNavigate, onRefresh, isLoading, progressState, selectionState, navigationState, menuState, dialogState, themeState, cursorState);
    }
}
