/*
 * Passes a fixed snapshot of inputs to ReaderScreenKt.ReaderScaffold whenever it is invoked with a
 * composer. The constructor stores 33 content values, then four changed flag words and a defaults
 * word. invoke passes them back in exactly that order, followed by the composer and the flag
 * words. Adding, removing or moving a parameter therefore means editing the fields, the
 * constructor and the call together, keeping positions aligned.
 */
package app.reader.ui;

import app.reader.AudioBookPlayer;
import app.reader.ReaderViewState;
import app.reader.TextToSpeechManager;
import app.reader.TtsPlayer;
import com.dorbelia.core.models.AudioBookDownloadStatus;
import com.dorbelia.core.models.ILoan;
import com.dorbelia.core.models.ReaderSettingsV2;
import com.colibrio.readingsystem.base.ReaderPublicationNavigationData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ReaderMainContent implements Function2 {
    /**
     * Passed first to ReaderScaffold as a raw long, unchanged.
     */
    public final long color;
    public final ReaderViewState viewState;
    public final ReaderSettingsV2 settings;
    public final Lc.e_2 scope;
    public final Function1 onTocSelect;
    public final Function1 onBookmarkToggle;
    public final ReaderPublicationNavigationData navigationData;
    public final kotlin.jvm.functions.Function3 onContentRendered;
    public final Function0 onDismiss;
    public final Function2 onSelectionAction;
    public final Function1 onPageChange;
    public final Function1 onZoom;
    public final Function2 onLinkClick;
    public final D0.a0_2 isTocOpen;
    public final Function1 onNote;
    public final ILoan loan;
    public final Function1 onLoanUpdate;
    public final Function1 onSearchResult;
    public final boolean enabled;
    public final TextToSpeechManager textToSpeechManager;
    public final TtsPlayer ttsPlayer;
    public final AudioBookDownloadStatus downloadStatus;
    public final Function1 onDownloadRequest;
    public final Function1 onTocNavigate;
    public final AudioBookPlayer audioBookPlayer;
    public final int selectedIndex;
    public final D0.a0_2 isLoadingComplete;
    public final List eventHandlers;
    public final List bookmarks;
    public final List highlights;
    public final Function2 onAnnotationTap;
    public final Function2 onDictionaryLookup;
    public final Function2 onTextSelected;
    /**
     * Only this word gets its lowest bit set before D0.d_2.c0, so 0 becomes 1 and 8 becomes 9.
     */
    public final int changed;
    /**
     * changed1 to changed3 go through D0.d_2.c0 as stored, with no bit added.
     */
    public final int changed1;
    public final int changed2;
    public final int changed3;
    /**
     * Passed to ReaderScaffold last and unconverted, unlike the four changed words.
     */
    public final int defaults;

    /**
     * Stores each argument in the field of the same name with no checks, so null values pass
     * straight through to ReaderScaffold.
     */
    public ReaderMainContent(long color, ReaderViewState viewState, ReaderSettingsV2 settings, Lc.e_2 scope, Function1 onTocSelect, Function1 onBookmarkToggle,
            ReaderPublicationNavigationData navigationData, kotlin.jvm.functions.Function3 onContentRendered, Function0 onDismiss, Function2 onSelectionAction, Function1 onPageChange, Function1 onZoom, Function2 onLinkClick,
            D0.a0_2 isTocOpen, Function1 onNote, ILoan loan, Function1 onLoanUpdate, Function1 onSearchResult, boolean enabled, TextToSpeechManager textToSpeechManager,
            TtsPlayer ttsPlayer, AudioBookDownloadStatus downloadStatus, Function1 onDownloadRequest, Function1 onTocNavigate, AudioBookPlayer audioBookPlayer, int selectedIndex, D0.a0_2 isLoadingComplete,
            List eventHandlers, List bookmarks, List highlights, Function2 onAnnotationTap, Function2 onDictionaryLookup, Function2 onTextSelected, int changed, int changed1, int changed2, int changed3, int defaults) {
        this.color = color;
        this.viewState = viewState;
        this.settings = settings;
        this.scope = scope;
        this.onTocSelect = onTocSelect;
        this.onBookmarkToggle = onBookmarkToggle;
        this.navigationData = navigationData;
        this.onContentRendered = onContentRendered;
        this.onDismiss = onDismiss;
        this.onSelectionAction = onSelectionAction;
        this.onPageChange = onPageChange;
        this.onZoom = onZoom;
        this.onLinkClick = onLinkClick;
        this.isTocOpen = isTocOpen;
        this.onNote = onNote;
        this.loan = loan;
        this.onLoanUpdate = onLoanUpdate;
        this.onSearchResult = onSearchResult;
        this.enabled = enabled;
        this.textToSpeechManager = textToSpeechManager;
        this.ttsPlayer = ttsPlayer;
        this.downloadStatus = downloadStatus;
        this.onDownloadRequest = onDownloadRequest;
        this.onTocNavigate = onTocNavigate;
        this.audioBookPlayer = audioBookPlayer;
        this.selectedIndex = selectedIndex;
        this.isLoadingComplete = isLoadingComplete;
        this.eventHandlers = eventHandlers;
        this.bookmarks = bookmarks;
        this.highlights = highlights;
        this.onAnnotationTap = onAnnotationTap;
        this.onDictionaryLookup = onDictionaryLookup;
        this.onTextSelected = onTextSelected;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object arg2_) {
        D0.o composer22 = (D0.o) composer;
        ReaderScreenKt.ReaderScaffold(this.color, this.viewState, this.settings, this.scope, this.onTocSelect, this.onBookmarkToggle, this.navigationData, this.onContentRendered, this.onDismiss, this.onSelectionAction, this.onPageChange, this.onZoom,
                this.onLinkClick, this.isTocOpen, this.onNote, this.loan, this.onLoanUpdate, this.onSearchResult, this.enabled, this.textToSpeechManager, this.ttsPlayer, this.downloadStatus, this.onDownloadRequest, this.onTocNavigate, this.audioBookPlayer, this.selectedIndex, this.isLoadingComplete, this.eventHandlers, this.bookmarks,
                this.highlights, this.onAnnotationTap, this.onDictionaryLookup, this.onTextSelected, composer22, D0.d_2.c0(this.changed | 1), D0.d_2.c0(this.changed1), D0.d_2.c0(this.changed2), D0.d_2.c0(this.changed3), this.defaults);
        return Unit.INSTANCE;
    }
}
