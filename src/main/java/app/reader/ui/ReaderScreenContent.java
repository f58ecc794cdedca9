/*
 * A two-argument content function for the reader screen that only passes values on. It captures
 * every reader value at construction: view state, scope, time range, callbacks, lists, audiobook
 * player, download status and many state holders. When invoked, it reads change bits from the
 * second argument. Depending on those bits and composer.B(), it either builds a modifier and calls
 * o0.e_2.a with a ReaderBoxContent wrapped by L0.f_2.c, or calls composer.O() and builds nothing.
 * ReaderBoxContent receives the same values in the same order, so this class adds no logic of its
 * own.
 */
package app.reader.ui;

import app.reader.AudioBookPlayer;
import app.reader.ReaderViewState;
import app.reader.TtsPlayer;
import com.dorbelia.core.models.AudioBookDownloadStatus;
import com.dorbelia.core.models.ReaderSettingsV2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ReaderScreenContent implements Function2 {
    /**
     * All fields are final, so one instance always draws with the values from its construction; a
     * changed plain value such as isLoading or pageCount needs a new instance.
     */
    public final /* synthetic */ p0.v_2 readerState;
    public final /* synthetic */ Lc.e_2 scope;
    public final /* synthetic */ ReaderViewState viewModel;
    public final /* synthetic */ D0.a0_2 visibleState;
    /**
     * startTime and endTime are forwarded unchanged as ReaderBoxContent's fifth and sixth
     * arguments, and nothing checks their order here.
     */
    public final /* synthetic */ long startTime;
    public final /* synthetic */ long endTime;
    public final /* synthetic */ D0.a0_2 searchText;
    public final /* synthetic */ B0.h2_2 contextRef;
    /**
     * listState, highlightState and focusedIndex have type D0.X0_2, unlike the D0.a0_2 holders, so
     * they cannot be swapped with those holders without a compile error.
     */
    public final /* synthetic */ D0.X0_2 listState;
    public final /* synthetic */ Function0 onDismiss;
    public final /* synthetic */ TtsPlayer ttsPlayer;
    public final /* synthetic */ D0.X0_2 highlightState;
    public final /* synthetic */ List items;
    public final /* synthetic */ D0.X0_2 focusedIndex;
    public final /* synthetic */ D0.a0_2 queryState;
    public final /* synthetic */ Function1 onSearchResult;
    public final /* synthetic */ ReaderSettingsV2 settings;
    public final /* synthetic */ Function1 onSettingChanged;
    public final /* synthetic */ Function1 onPageChanged;
    public final /* synthetic */ Function2 onSelect;
    public final /* synthetic */ Function1 onTocClick;
    public final /* synthetic */ Function1 onBookmarkClick;
    public final /* synthetic */ Function1 onNoteClick;
    public final /* synthetic */ Function3 content;
    public final /* synthetic */ AudioBookPlayer audioBookPlayer;
    public final /* synthetic */ int pageCount;
    public final /* synthetic */ AudioBookDownloadStatus downloadStatus;
    public final /* synthetic */ Function1 onAudioClick;
    public final /* synthetic */ Function1 onSleepClick;
    public final /* synthetic */ List tocItems;
    public final /* synthetic */ List notes;
    public final /* synthetic */ Function2 onNavigate;
    public final /* synthetic */ Function2 onRefresh;
    /**
     * isLoading is a plain boolean copied at construction, unlike the D0.a0_2 holders, so only a
     * new instance picks up a change to it.
     */
    public final /* synthetic */ boolean isLoading;
    public final /* synthetic */ D0.a0_2 progressState;
    public final /* synthetic */ D0.a0_2 selectionState;
    public final /* synthetic */ D0.a0_2 navigationState;
    public final /* synthetic */ D0.a0_2 menuState;
    public final /* synthetic */ D0.a0_2 dialogState;
    /**
     * themeState and cursorState are declared and passed last, even though invoke copies them to
     * locals early on.
     */
    public final /* synthetic */ D0.a0_2 themeState;
    public final /* synthetic */ D0.a0_2 cursorState;

    /**
     * The parameter order matches the field order and the order of the ReaderBoxContent call, so a
     * new value must be added in the same place in all three.
     */
    public ReaderScreenContent(p0.v_2 readerState,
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
        this.readerState = readerState;
        this.scope = scope;
        this.viewModel = viewModel;
        this.visibleState = visibleState;
        this.startTime = startTime;
        this.endTime = endTime;
        this.searchText = searchText;
        this.contextRef = contextRef;
        this.listState = listState;
        this.onDismiss = onDismiss;
        this.ttsPlayer = ttsPlayer;
        this.highlightState = highlightState;
        this.items = items;
        this.focusedIndex = focusedIndex;
        this.queryState = queryState;
        this.onSearchResult = onSearchResult;
        this.settings = settings;
        this.onSettingChanged = onSettingChanged;
        this.onPageChanged = onPageChanged;
        this.onSelect = onSelect;
        this.onTocClick = onTocClick;
        this.onBookmarkClick = onBookmarkClick;
        this.onNoteClick = onNoteClick;
        this.content = content;
        this.audioBookPlayer = audioBookPlayer;
        this.pageCount = pageCount;
        this.downloadStatus = downloadStatus;
        this.onAudioClick = onAudioClick;
        this.onSleepClick = onSleepClick;
        this.tocItems = tocItems;
        this.notes = notes;
        this.onNavigate = onNavigate;
        this.onRefresh = onRefresh;
        this.isLoading = isLoading;
        this.progressState = progressState;
        this.selectionState = selectionState;
        this.navigationState = navigationState;
        this.menuState = menuState;
        this.dialogState = dialogState;
        this.themeState = themeState;
        this.cursorState = cursorState;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        D0.o composer = (D0.o) o1;
        // The second argument must be a Number; only its low two bits are used to decide whether
        // anything is built.
        int i = ((Number) o2).intValue();
        // Compose only when the inputs changed or the composer cannot skip this group
        if ((i & 3) != 2 || !composer.B()) {
            // The modifier is created again on every pass through this branch, from Q0.m_2.a and
            // 1.0F, and becomes the first argument of o0.e_2.a.
            Q0.p_2 modifier = androidx.compose.foundation.layout.c.e(Q0.m_2.a, 1.0F);
            // The locals are read in a different order from the one used in the ReaderBoxContent
            // call; only the call's order matters.
            p0.v_2 readerState = this.readerState;
            Lc.e_2 scope = this.scope;
            ReaderViewState viewModel = this.viewModel;
            D0.a0_2 visibleState = this.visibleState;
            D0.a0_2 searchText = this.searchText;
            B0.h2_2 contextRef = this.contextRef;
            ReaderSettingsV2 settings = this.settings;
            D0.a0_2 themeState = this.themeState;
            D0.a0_2 cursorState = this.cursorState;
            long startTime = this.startTime;
            long endTime = this.endTime;
            D0.X0_2 listState = this.listState;
            Function0 onDismiss = this.onDismiss;
            TtsPlayer ttsPlayer = this.ttsPlayer;
            D0.X0_2 highlightState = this.highlightState;
            List items = this.items;
            D0.X0_2 focusedIndex = this.focusedIndex;
            D0.a0_2 queryState = this.queryState;
            Function1 onSearchResult = this.onSearchResult;
            Function1 onSettingChanged = this.onSettingChanged;
            Function1 onPageChanged = this.onPageChanged;
            Function2 onSelect = this.onSelect;
            Function1 onTocClick = this.onTocClick;
            Function1 onBookmarkClick = this.onBookmarkClick;
            Function1 onNoteClick = this.onNoteClick;
            Function3 content = this.content;
            AudioBookPlayer audioBookPlayer = this.audioBookPlayer;
            int pageCount = this.pageCount;
            AudioBookDownloadStatus downloadStatus = this.downloadStatus;
            Function1 onAudioClick = this.onAudioClick;
            Function1 onSleepClick = this.onSleepClick;
            List tocItems = this.tocItems;
            List notes = this.notes;
            Function2 onNavigate = this.onNavigate;
            Function2 onRefresh = this.onRefresh;
            boolean isLoading = this.isLoading;
            D0.a0_2 progressState = this.progressState;
            D0.a0_2 selectionState = this.selectionState;
            D0.a0_2 navigationState = this.navigationState;
            D0.a0_2 menuState = this.menuState;
            D0.a0_2 dialogState = this.dialogState;
            // A new ReaderBoxContent is created on each pass and wrapped by L0.f_2.c together with
            // the fixed key 1731592000 and the composer. o0.e_2.a receives the modifier, null,
            // false, the wrapped content, the composer and the constants 3078 and 6.
            o0.e_2.a(modifier, null, false, L0.f_2.c(1731592000, new ReaderBoxContent(readerState, scope, viewModel, visibleState, startTime, endTime, searchText, contextRef, listState, onDismiss, ttsPlayer, highlightState, items, focusedIndex, queryState, onSearchResult, settings, onSettingChanged, onPageChanged, onSelect, onTocClick, onBookmarkClick, onNoteClick, content, audioBookPlayer, pageCount, downloadStatus, onAudioClick, onSleepClick, tocItems, notes, onNavigate, onRefresh, isLoading, progressState, selectionState, navigationState, menuState, dialogState, themeState, cursorState), composer), composer, 3078, 6);
        } else {
            // On this path no modifier or ReaderBoxContent is created, and none of the callbacks
            // is touched.
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
