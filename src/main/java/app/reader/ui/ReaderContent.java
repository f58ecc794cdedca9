/*
 * Renders the reader screen for one composition call. When showOverlay holds true, it first shows
 * UiHelpersKt.BookActionsSheet with a dismiss callback cached through the composer. It then hands
 * a DrawerRenderer for the drawer and a ReaderScreenContent for the main area to
 * androidx.compose.material.b_2.a. The constructor only stores its arguments, and nearly every
 * field is read here just to be forwarded into one or both of those objects. Their constructors
 * and this field list must therefore stay in step. contextRef and coroutineScope go to both
 * objects, and contextRef is also passed straight to b_2.a.
 */
package app.reader.ui;

import app.reader.AudioBookPlayer;
import app.reader.ReaderViewState;
import app.reader.TextToSpeechManager;
import app.reader.TtsPlayer;
import app.ui.compose.UiHelpersKt;
import com.dorbelia.core.models.AudioBookDownloadStatus;
import com.dorbelia.core.models.ILoan;
import com.dorbelia.core.models.ReaderSettingsV2;
import com.colibrio.readingsystem.base.ReaderPublicationNavigationData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ReaderContent implements Function2 {
    /**
     * Used three ways: as the value checked by composer.f before rebuilding the cached dismiss
     * callback, as an argument of that callback, and forwarded to ReaderScreenContent.
     */
    public final Function0 onDismiss;
    public final Function1 onNavigate;
    public final Function1 onLocationChange;
    public final ILoan loan;
    /**
     * Shared by DrawerRenderer, the b_2.a call itself and ReaderScreenContent, so all three
     * receive the same object.
     */
    public final B0.h2_2 contextRef;
    /**
     * Read on every invoke that does not take the skip path to decide whether the actions sheet is
     * composed. It is also captured by the dismiss callback and passed on to ReaderScreenContent.
     */
    public final D0.a0_2 showOverlay;
    public final ReaderPublicationNavigationData navigationData;
    public final ReaderViewState viewerSettings;
    public final ReaderSettingsV2 settings;
    public final Lc.e_2 coroutineScope;
    public final Function1 onSettingsChange;
    public final TextToSpeechManager readerState;
    public final D0.a0_2 isTocOpen;
    public final kotlin.jvm.functions.Function3 onContentRendered;
    public final Function2 onSelectionAction;
    public final Function2 onLinkClick;
    public final D0.a0_2 isFullscreen;
    public final TtsPlayer readerViewState;
    public final D0.a0_2 highlightState;
    public final List bookmarks;
    public final D0.a0_2 searchState;
    public final Function1 onSearchResult;
    public final D0.a0_2 isMenuVisible;
    public final D0.a0_2 isDrawerOpen;
    public final D0.a0_2 isPageLoading;
    public final D0.a0_2 progressState;
    public final p0.v_2 rootModifier;
    public final D0.a0_2 isNightMode;
    /**
     * Both color longs are passed unchanged to ReaderScreenContent; nothing in this class derives
     * or adjusts them.
     */
    public final long primaryColor;
    public final long secondaryColor;
    public final D0.X0_2 scrollOffset;
    public final D0.X0_2 fontScale;
    public final D0.X0_2 brightness;
    public final Function1 onBookmarkClick;
    public final Function2 onTextSelected;
    public final Function1 onNoteSaved;
    public final Function1 onHighlightCreated;
    public final Function1 onTocNavigate;
    public final AudioBookPlayer readerAction;
    public final int selectedIndex;
    public final AudioBookDownloadStatus downloadStatus;
    public final Function1 onDownloadRequest;
    public final List chapters;
    public final List highlights;
    public final Function2 onAnnotationTap;
    public final Function2 onDictionaryLookup;
    public final boolean enabled;
    public final D0.a0_2 isLoadingComplete;

    public ReaderContent(Function0 onDismiss, Function1 onNavigate, Function1 onLocationChange, ILoan loan, B0.h2_2 contextRef, D0.a0_2 showOverlay, ReaderPublicationNavigationData navigationData, ReaderViewState viewerSettings, ReaderSettingsV2 settings, Lc.e_2 coroutineScope, Function1 onSettingsChange, TextToSpeechManager readerState, D0.a0_2 isTocOpen, kotlin.jvm.functions.Function3 onContentRendered, Function2 onSelectionAction, Function2 onLinkClick, D0.a0_2 isFullscreen, TtsPlayer readerViewState, D0.a0_2 highlightState, List bookmarks, D0.a0_2 searchState, Function1 onSearchResult, D0.a0_2 isMenuVisible, D0.a0_2 isDrawerOpen, D0.a0_2 isPageLoading, D0.a0_2 progressState, p0.v_2 rootModifier, D0.a0_2 isNightMode, long primaryColor, long secondaryColor, D0.X0_2 scrollOffset, D0.X0_2 fontScale, D0.X0_2 brightness, Function1 onBookmarkClick, Function2 onTextSelected, Function1 onNoteSaved, Function1 onHighlightCreated, Function1 onTocNavigate, AudioBookPlayer readerAction, int selectedIndex, AudioBookDownloadStatus downloadStatus, Function1 onDownloadRequest, List chapters, List highlights, Function2 onAnnotationTap, Function2 onDictionaryLookup, boolean enabled, D0.a0_2 isLoadingComplete) {
        this.onDismiss = onDismiss;
        this.onNavigate = onNavigate;
        this.onLocationChange = onLocationChange;
        this.loan = loan;
        this.contextRef = contextRef;
        this.showOverlay = showOverlay;
        this.navigationData = navigationData;
        this.viewerSettings = viewerSettings;
        this.settings = settings;
        this.coroutineScope = coroutineScope;
        this.onSettingsChange = onSettingsChange;
        this.readerState = readerState;
        this.isTocOpen = isTocOpen;
        this.onContentRendered = onContentRendered;
        this.onSelectionAction = onSelectionAction;
        this.onLinkClick = onLinkClick;
        this.isFullscreen = isFullscreen;
        this.readerViewState = readerViewState;
        this.highlightState = highlightState;
        this.bookmarks = bookmarks;
        this.searchState = searchState;
        this.onSearchResult = onSearchResult;
        this.isMenuVisible = isMenuVisible;
        this.isDrawerOpen = isDrawerOpen;
        this.isPageLoading = isPageLoading;
        this.progressState = progressState;
        this.rootModifier = rootModifier;
        this.isNightMode = isNightMode;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.scrollOffset = scrollOffset;
        this.fontScale = fontScale;
        this.brightness = brightness;
        this.onBookmarkClick = onBookmarkClick;
        this.onTextSelected = onTextSelected;
        this.onNoteSaved = onNoteSaved;
        this.onHighlightCreated = onHighlightCreated;
        this.onTocNavigate = onTocNavigate;
        this.readerAction = readerAction;
        this.selectedIndex = selectedIndex;
        this.downloadStatus = downloadStatus;
        this.onDownloadRequest = onDownloadRequest;
        this.chapters = chapters;
        this.highlights = highlights;
        this.onAnnotationTap = onAnnotationTap;
        this.onDictionaryLookup = onDictionaryLookup;
        this.enabled = enabled;
        this.isLoadingComplete = isLoadingComplete;
    }

    /**
     * The first argument is the composer and the second an Integer of flags, of which only the
     * lowest two bits are tested. For example, flags 6 (binary 110) gives 6 & 3 = 2, so the skip
     * path runs when composer.B() is also true. Flags 7 gives 3, so it always composes.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        D0.o composer = (D0.o) obj;
        // Skip recomposition when the inputs are unchanged and the composer allows it
        if ((((Number) obj2).intValue() & 3) == 2 && composer.B()) {
            composer.O();
        } else {
            // Each composer.U call in this method is closed by one composer.p(false). The one
            // opened here ends at the p(false) after the if, and the inner one ends before
            // BookActionsSheet. The pairing therefore holds whether or not the overlay branch
            // runs, and it must be kept when moving code.
            composer.U(360315483);
            D0.a0_2 mutableState = this.showOverlay;
            if ((Boolean) mutableState.getValue()) {
                composer.U(360320854);
                Function0 function0 = this.onDismiss;
                boolean chg = composer.f(function0);
                Object nextObj = composer.K();
                // A new OverlayDismissCallback is built and stored with e0 only when
                // composer.f(onDismiss) is true or K returns the D0.k_2.a marker. Otherwise the
                // object from K is reused, so the sheet gets the same callback instance across
                // calls.
                if (chg || nextObj == D0.k_2.a) {
                    nextObj = new OverlayDismissCallback(function0, mutableState, 0);
                    composer.e0(nextObj);
                }
                Function1 lambda = (Function1) nextObj;
                composer.p(false);
                // The sheet gets the cached callback plus onNavigate, onLocationChange and loan;
                // onNavigate is also forwarded below to ReaderScreenContent.
                UiHelpersKt.BookActionsSheet(lambda, this.onNavigate, this.onLocationChange, this.loan, composer, 0);
            }
            composer.p(false);
            // The modifier, scrim, container color and zero elevation are set here from constants
            // rather than taken from fields.
            Q0.p_2 modifier = androidx.compose.foundation.layout.c.g(Q0.m_2.a, 1.0F);
            // The scrim is built from 0.4F and the value returned by composer.k(B0.x0_2.a), so it
            // follows whatever that lookup yields at composition time.
            long scrimColor = X0.w_2.b(0.4F, ((B0.v0_2) composer.k(B0.x0_2.a)).g());
            long containerColor = X0.w_2.g;
            float elevation = 0;
            // DrawerRenderer receives 21 values, from navigationData through progressState, in the
            // order its constructor expects.
            L0.a_2 drawerContent = L0.f_2.c(1842500721,
                    new DrawerRenderer(this.navigationData, this.viewerSettings, this.settings, this.coroutineScope,
                            this.contextRef, this.onSettingsChange, this.readerState, this.isTocOpen,
                            this.onContentRendered, this.onSelectionAction, this.onLinkClick, this.isFullscreen,
                            this.readerViewState, this.highlightState, this.bookmarks, this.searchState,
                            this.onSearchResult, this.isMenuVisible, this.isDrawerOpen, this.isPageLoading,
                            this.progressState),
                    composer);
            // ReaderScreenContent receives 41 values, including showOverlay and both color longs.
            // The main area therefore gets the same state objects the drawer does, such as
            // isTocOpen and highlightState. The constants 807076406 and 152 are passed as given
            // after the composer.
            androidx.compose.material.b_2.a(drawerContent, modifier, this.contextRef, false, null, elevation,
                    containerColor, 0L, scrimColor,
                    L0.f_2.c(-1631025046,
                            new ReaderScreenContent(this.rootModifier, this.coroutineScope, this.viewerSettings,
                                    this.isNightMode, this.primaryColor, this.secondaryColor, this.highlightState,
                                    this.contextRef, this.scrollOffset, this.onDismiss, this.readerViewState,
                                    this.fontScale, this.bookmarks, this.brightness, this.searchState,
                                    this.onBookmarkClick, this.settings, this.onSettingsChange, this.onSearchResult,
                                    this.onTextSelected, this.onNoteSaved, this.onHighlightCreated,
                                    this.onTocNavigate, this.onContentRendered, this.readerAction,
                                    this.selectedIndex, this.downloadStatus, this.onNavigate,
                                    this.onDownloadRequest, this.chapters, this.highlights, this.onAnnotationTap,
                                    this.onDictionaryLookup, this.enabled, this.isMenuVisible, this.isDrawerOpen,
                                    this.isTocOpen, this.showOverlay, this.isPageLoading, this.progressState,
                                    this.isLoadingComplete),
                            composer),
                    composer, 807076406, 152);
        }
        // Both the skip path and the full path end here with Unit.INSTANCE as the Function2
        // result.
        return Unit.INSTANCE;
    }
}
