/*
 * Renders profile-area composable content in three forms chosen by kind. Kind 0 remembers a
 * content object built from its fields and passes it to ProfileScaffold under
 * LabelKeys.screenLabel; kind 1 adds a clear action while the search query is non-null, then draws
 * DividerLine around a kind 0 child built from its own fields; kind 2 draws the scaffold titled
 * "profile" and, while historySource holds a HistoryBook, a dialog for it. Callbacks and content
 * sit in composer slots and are rebuilt only when a compared input changes or the slot is still
 * empty.
 */
package app.login;

import app.account.AccountViewModel;
import android.content.Context;
import kotlin.Unit;
import books.ClipModifiers;
import callbacks.LoginCallback;
import com.dorbelia.core.models.HistoryBook;
import errors.ErrorState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;
import lambdas.ComposableLambdas;
import lists.BookListState;
import app.ui.state.DividerLine;
import models.BookType;
import modifiers.ModifierHelpers;
import navigation.Navigator;
import app.profile.StateUpdater;
import app.library.viewmodel.ReferenceInvoker;
import routes.LabelKeys;
import runtime.ComposerMarkers;
import runtime.EmptyMarker;
import runtime.IntStateValue;
import runtime.MutableStateValue;
import runtime.StateValue;
import runtime.UiComposer;
import scaffold.ProfileScaffold;
import kotlinx.coroutines.CoroutineScope;
import app.login.ui.SearchStateProvider;
import ui.ModifierCompanion;
import ui.UiModifier;
import viewmodel.CoverUrlProvider;
import app.auth.viewmodel.ProfileViewModel;

/**
 * One Function2 class with three bodies chosen by kind. Fields are loosely typed because each
 * constructor stores different types in them: headerSource holds a String for kinds 0 and 1 but a
 * Function0 for kind 2, and historySource holds a CoroutineScope or a StateValue. A body must cast
 * fields only to the types its own constructor stored, or it throws ClassCastException.
 */
public final class ProfileScreenLambda implements Function2<Object, Object, Object> {
    /**
     * Function2 in kinds 0 and 1, StateValue in kind 2; either way it is handed to AppNavGraph.
     */
    public final Object actionSource;
    public final StateValue filterState;
    public final Object headerSource;
    public final Function1 onBookClick;
    public final StateValue loadingState;
    /**
     * AccountViewModel in kinds 0 and 1, compared by instance there; BookListState in kind 2,
     * compared with changed.
     */
    public final Object accountSource;
    /**
     * Context in kinds 0 and 1, compared by instance.
     */
    public final Object contextSource;
    public final ErrorState errorState;
    // selects which composable body this instance renders
    public final int kind;
    /**
     * String in kinds 0 and 1, StateValue in kind 2.
     */
    public final Object subtitleSource;
    /**
     * Function1 in kinds 0 and 1, StateValue in kind 2.
     */
    public final Object dataSource;
    /**
     * In kind 2 its value, a HistoryBook or null, decides whether the history dialog is drawn;
     * kinds 0 and 1 only pass it on to AppNavGraph or the child.
     */
    public final Object historySource;
    /**
     * LoginCallback in kinds 0 and 1, compared by instance.
     */
    public final Object callbackSource;
    /**
     * Passed to each ProfileScaffold.draw call here and compared by instance, so a new controller
     * object rebuilds the remembered content.
     */
    public final Navigator navController;
    /**
     * Kind 1 reads its value as a String; a non-null query adds the clear action.
     */
    public final StateValue searchQueryState;
    public final Function0 onBack;
    public final Function0 onSettingsClick;
    public final StateValue selectedState;
    /**
     * ErrorState in kinds 0 and 1, passed and compared like errorState.
     */
    public final Object secondaryState;
    public final StateValue themeState;
    public final StateValue pageState;
    /**
     * The only field typed as a mutable state; each kind passes it on without writing it here.
     */
    public final MutableStateValue progressState;
    /**
     * String in kinds 0 and 1; in kind 2 the ProfileViewModel whose coverUrlProvider feeds the
     * dialog.
     */
    public final Object profileSource;
    public final StateValue resultState;
    public final StateValue listState;

    /**
     * Kind 0 constructor. The overloads differ by parameter types in order: this one starts with
     * Navigator, the kind 1 one with StateValue then Navigator, the kind 2 one with a run of
     * StateValue parameters, so the argument types decide which body an instance renders.
     */
    public ProfileScreenLambda(Navigator navController, ErrorState errorState, StateValue searchQueryState, StateValue selectedState, MutableStateValue progressState, String headerSource, Function1 onBookClick, StateValue themeState, AccountViewModel accountSource, Context contextSource, CoroutineScope historySource, LoginCallback callbackSource, StateValue pageState, ErrorState secondaryState, Function2 actionSource, StateValue filterState, Function0 onBack, String profileSource, Function0 onSettingsClick, Function1 dataSource, String subtitleSource, StateValue loadingState, StateValue resultState, StateValue listState) {
        int indexX = 0;
        // Final, so an instance renders the same body for its whole life.
        this.kind = indexX;
        this.navController = navController;
        this.errorState = errorState;
        this.searchQueryState = searchQueryState;
        this.selectedState = selectedState;
        this.progressState = progressState;
        this.headerSource = headerSource;
        this.onBookClick = onBookClick;
        this.themeState = themeState;
        this.accountSource = accountSource;
        this.contextSource = contextSource;
        this.historySource = historySource;
        this.callbackSource = callbackSource;
        this.pageState = pageState;
        this.secondaryState = secondaryState;
        this.actionSource = actionSource;
        this.filterState = filterState;
        this.onBack = onBack;
        this.profileSource = profileSource;
        this.onSettingsClick = onSettingsClick;
        this.dataSource = dataSource;
        this.subtitleSource = subtitleSource;
        this.loadingState = loadingState;
        this.resultState = resultState;
        this.listState = listState;
    }

    /**
     * Kind 1 constructor; it stores the same field types as kind 0, taken in a different parameter
     * order.
     */
    public ProfileScreenLambda(StateValue searchQueryState, Navigator navController, ErrorState errorState, StateValue selectedState, StateValue themeState, MutableStateValue progressState, String headerSource, Function1 onBookClick, StateValue pageState, AccountViewModel accountSource, Context contextSource, CoroutineScope historySource, LoginCallback callbackSource, StateValue filterState, ErrorState secondaryState, Function2 actionSource, StateValue loadingState, Function0 onBack, String profileSource, Function0 onSettingsClick, Function1 dataSource, String subtitleSource, StateValue resultState, StateValue listState) {
        int indexY = 1;
        this.kind = indexY;
        this.searchQueryState = searchQueryState;
        this.navController = navController;
        this.errorState = errorState;
        this.selectedState = selectedState;
        this.themeState = themeState;
        this.progressState = progressState;
        this.headerSource = headerSource;
        this.onBookClick = onBookClick;
        this.pageState = pageState;
        this.accountSource = accountSource;
        this.contextSource = contextSource;
        this.historySource = historySource;
        this.callbackSource = callbackSource;
        this.filterState = filterState;
        this.secondaryState = secondaryState;
        this.actionSource = actionSource;
        this.loadingState = loadingState;
        this.onBack = onBack;
        this.profileSource = profileSource;
        this.onSettingsClick = onSettingsClick;
        this.dataSource = dataSource;
        this.subtitleSource = subtitleSource;
        this.resultState = resultState;
        this.listState = listState;
    }

    /**
     * Kind 2: the profile scaffold plus the history-book dialog. Here secondaryState, headerSource
     * and contextSource hold Function0 callbacks, accountSource a BookListState, callbackSource an
     * IntStateValue, and profileSource a ProfileViewModel.
     */
    public ProfileScreenLambda(StateValue searchQueryState, StateValue selectedState, StateValue themeState, StateValue pageState, StateValue filterState, StateValue loadingState, StateValue resultState, StateValue listState, StateValue subtitleSource, StateValue dataSource, StateValue historySource, StateValue actionSource, IntStateValue callbackSource, MutableStateValue progressState, ErrorState errorState, ProfileViewModel profileSource, BookListState accountSource, Navigator navController, Function0 onBack, Function0 onSettingsClick, Function0 secondaryState, Function0 headerSource, Function0 contextSource, Function1 onBookClick) {
        // Kind 2 lands in the switch's default branch; 0 and 1 are the only other values any
        // constructor sets.
        int indexZ = 2;
        this.kind = indexZ;
        this.navController = navController;
        this.searchQueryState = searchQueryState;
        this.onBack = onBack;
        this.onSettingsClick = onSettingsClick;
        this.selectedState = selectedState;
        this.secondaryState = secondaryState;
        this.themeState = themeState;
        this.pageState = pageState;
        this.filterState = filterState;
        this.progressState = progressState;
        this.headerSource = headerSource;
        this.loadingState = loadingState;
        this.profileSource = profileSource;
        this.resultState = resultState;
        this.listState = listState;
        this.onBookClick = onBookClick;
        this.errorState = errorState;
        this.subtitleSource = subtitleSource;
        this.dataSource = dataSource;
        this.accountSource = accountSource;
        this.contextSource = contextSource;
        this.historySource = historySource;
        this.callbackSource = callbackSource;
        this.actionSource = actionSource;
    }

    /**
     * Kind 2 as idiomatic Kotlin calls it (showProfileScreen): the same values under their Compose
     * types, handed on to the kind 2 constructor.
     */
    public ProfileScreenLambda(androidx.compose.runtime.State searchQueryState, androidx.compose.runtime.State selectedState, androidx.compose.runtime.State themeState, androidx.compose.runtime.State pageState, androidx.compose.runtime.State filterState, androidx.compose.runtime.State loadingState, androidx.compose.runtime.State resultState, androidx.compose.runtime.State listState, androidx.compose.runtime.State subtitleSource, androidx.compose.runtime.State dataSource, androidx.compose.runtime.State historySource, androidx.compose.runtime.State actionSource, androidx.compose.runtime.MutableIntState callbackSource, androidx.compose.runtime.MutableState progressState, ErrorState errorState, ProfileViewModel profileSource, BookListState accountSource, androidx.navigation.NavHostController navController, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onSettingsClick, kotlin.jvm.functions.Function0 secondaryState, kotlin.jvm.functions.Function0 headerSource, kotlin.jvm.functions.Function0 contextSource, kotlin.jvm.functions.Function1 onBookClick) {
        // Each cast needs the passed object to also implement the target type, or
        // ClassCastException is thrown before the kind 2 constructor runs. Each onX::invoke builds
        // a new forwarding Function0 or Function1, so the stored callbacks are fresh objects
        // rather than the caller's instances.
        this((StateValue) searchQueryState, (StateValue) selectedState, (StateValue) themeState, (StateValue) pageState, (StateValue) filterState, (StateValue) loadingState, (StateValue) resultState, (StateValue) listState, (StateValue) subtitleSource, (StateValue) dataSource, (StateValue) historySource, (StateValue) actionSource, (IntStateValue) callbackSource, (MutableStateValue) progressState, errorState, profileSource, accountSource, (Navigator) navController, onBack::invoke, onSettingsClick::invoke, secondaryState::invoke, headerSource::invoke, contextSource::invoke, onBookClick::invoke);
    }

    /**
     * The composer argument must be a UiComposer and the flags a Number; every branch returns
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) composerObject;
                // Flags whose low two bits equal 2 report no changed inputs; if the composer is
                // also skipping, the earlier output stays and nothing below runs. For flags 6, 6 &
                // 3 = 2 may skip; for flags 0 the body always composes.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = LabelKeys.screenLabel;
                    // The replace group brackets the comparisons and the remembered slot so their
                    // slot positions stay the same on every pass; it must be closed before the
                    // scaffold draws.
                    composer.startReplaceGroup(-1874928349);
                    // Non-short-circuit | makes every comparison run on every pass, each recording
                    // its current input in its own slot; with ||, an early true would skip later
                    // slots and misalign the next pass. changedInstance compares by identity,
                    // changed by equality.
                    boolean changed = composer.changed(this.errorState) | composer.changedInstance(this.navController);
                    // The String, AccountViewModel and Context casts hold only for the field types
                    // a kind 0 instance stores.
                    boolean changed2 = changed | composer.changed(this.searchQueryState) | composer.changed(this.selectedState) | composer.changed(this.progressState) | composer.changed((String) this.headerSource) | composer.changed(this.onBookClick) | composer.changed(this.themeState) | composer.changedInstance((AccountViewModel) this.accountSource) | composer.changedInstance((Context) this.contextSource);
                    boolean changed3 = changed2 | composer.changedInstance((CoroutineScope) this.historySource) | composer.changedInstance((LoginCallback) this.callbackSource) | composer.changed(this.pageState);
                    boolean changed4 = changed3 | composer.changed((ErrorState) this.secondaryState) | composer.changed((Function2) this.actionSource) | composer.changed(this.filterState) | composer.changed(this.onBack) | composer.changed((String) this.profileSource) | composer.changed(this.onSettingsClick) | composer.changed((Function1) this.dataSource);
                    boolean changed5 = changed4 | composer.changed((String) this.subtitleSource) | composer.changed(this.loadingState);
                    // Holds the object stored in this slot on an earlier pass, or
                    // ComposerMarkers.EMPTY on the first.
                    Object rememberedContent = composer.rememberedValue();
                    // Rebuilds when a compared input changed or nothing is stored yet; on the
                    // first pass changed5 may be false, but EMPTY still forces a build. Otherwise
                    // the stored content object is reused as is.
                    if (changed5 || rememberedContent == ComposerMarkers.EMPTY) {
                        // The result is cast to Function1 below, so AppNavGraph must implement it.
                        rememberedContent = new AppNavGraph(
                                this.searchQueryState,
                                this.navController,
                                this.errorState,
                                this.selectedState,
                                this.themeState,
                                this.progressState,
                                (String) this.headerSource,
                                this.onBookClick,
                                this.resultState,
                                (AccountViewModel) this.accountSource,
                                (Context) this.contextSource,
                                (CoroutineScope) this.historySource,
                                (LoginCallback) this.callbackSource,
                                this.filterState,
                                (ErrorState) this.secondaryState,
                                (Function2) this.actionSource,
                                this.pageState,
                                this.onBack,
                                (String) this.profileSource,
                                this.onSettingsClick,
                                (Function1) this.dataSource,
                                (String) this.subtitleSource,
                                this.listState,
                                this.loadingState
                        );
                        // Stores the new object so the next unchanged pass gets it back from
                        // rememberedValue.
                        composer.updateRememberedValue(rememberedContent);
                    }
                    Function1 content = (Function1) rememberedContent;
                    composer.endReplaceGroup(false);
                    // The scaffold receives the navigation controller, the label and the
                    // remembered content.
                    ProfileScaffold.draw(this.navController, str, null, null, null, null, null, null, null, null, content, composer, 48, 0, 1020);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                UiComposer composer = (UiComposer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A value of a type other than String throws ClassCastException here.
                    String query = (String) this.searchQueryState.getValue();
                    // The outer group wraps the optional clear action, so when the query turns
                    // null or non-null only this group is replaced.
                    composer.startReplaceGroup(1784547908);
                    if (query != null) {
                        composer.startReplaceGroup(-1874956143);
                        Object rememberedClear = composer.rememberedValue();
                        // Built on the first pass only and reused afterwards, with no input
                        // comparison.
                        if (rememberedClear == ComposerMarkers.EMPTY) {
                            rememberedClear = new ClearStateAction(this.searchQueryState, 2);
                            composer.updateRememberedValue(rememberedClear);
                        }
                        Function0 onClear = (Function0) rememberedClear;
                        composer.endReplaceGroup(false);
                        android.support.v4.media.session.b_2.l(onClear, composer, 6);
                    }
                    composer.endReplaceGroup(false);
                    UiModifier scaffoldModifier = ModifierHelpers.decorate(androidx.compose.foundation.layout.c.e(ModifierCompanion.INSTANCE, 1.0F));
                    // Builds a new kind 0 child on each pass and hands it, with the composer, to
                    // ComposableLambdas.rememberLambda as DividerLine's content. The arguments
                    // bind to the kind 0 constructor by position, so names shift: this
                    // selectedState becomes the child's searchQueryState, themeState its
                    // selectedState, and this searchQueryState its listState.
                    DividerLine.draw(scaffoldModifier, null, 0L, 0L, null, 0.0f,
                            ComposableLambdas.rememberLambda(-1945413592, new ProfileScreenLambda(
                                    this.navController,
                                    this.errorState,
                                    this.selectedState,
                                    this.themeState,
                                    this.progressState,
                                    (String) this.headerSource,
                                    this.onBookClick,
                                    this.pageState,
                                    (AccountViewModel) this.accountSource,
                                    (Context) this.contextSource,
                                    (CoroutineScope) this.historySource,
                                    (LoginCallback) this.callbackSource,
                                    this.filterState,
                                    (ErrorState) this.secondaryState,
                                    (Function2) this.actionSource,
                                    this.loadingState,
                                    this.onBack,
                                    (String) this.profileSource,
                                    this.onSettingsClick,
                                    (Function1) this.dataSource,
                                    (String) this.subtitleSource,
                                    this.resultState,
                                    this.listState,
                                    this.searchQueryState), composer), composer, 1572864, 62);
                }
                return Unit.INSTANCE;
            }

            default: {
                UiComposer composer = (UiComposer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Opens the group that brackets the comparisons and the remembered content; it
                    // is closed before the scaffold draws.
                    composer.startReplaceGroup(1266023138);
                    // Kind 2 checks its own field set, including the fields that hold Function0
                    // callbacks here.
                    boolean changed = composer.changed(this.searchQueryState) | composer.changed(this.onBack) | composer.changed(this.onSettingsClick) | composer.changed(this.selectedState) | composer.changed((Function0) this.secondaryState) | composer.changed(this.themeState) | composer.changed(this.pageState) | composer.changed(this.progressState) | composer.changed(this.filterState) | composer.changed((Function0) this.headerSource) | composer.changed(this.loadingState);
                    // Cast once and reused for the comparison, the content, the dialog action and
                    // the cover URL reference.
                    ProfileViewModel viewModel = (ProfileViewModel) this.profileSource;
                    boolean changed2 = changed | composer.changedInstance(viewModel) | composer.changed(this.resultState);
                    boolean changed3 = changed2 | composer.changed(this.listState) | composer.changed(this.onBookClick) | composer.changedInstance(this.navController);
                    boolean changed4 = changed3 | composer.changed(this.errorState);
                    boolean changed5 = changed4 | composer.changed((StateValue) this.subtitleSource) | composer.changed((StateValue) this.dataSource) | composer.changed((BookListState) this.accountSource) | composer.changed((Function0) this.contextSource);
                    Object rememberedContent = composer.rememberedValue();
                    // Kept in a local so the content check and the three dialog slots compare
                    // against the same marker.
                    EmptyMarker empty = ComposerMarkers.EMPTY;
                    // Same rule as kind 0: a compared input changed or the slot is still empty.
                    if (changed5 || rememberedContent == empty) {
                        // Here the fields go out under their kind 2 types: StateValue,
                        // IntStateValue, BookListState, ProfileViewModel and Function0.
                        rememberedContent = new AppNavGraph(
                                this.searchQueryState,
                                this.selectedState,
                                this.themeState,
                                this.pageState,
                                this.filterState,
                                this.loadingState,
                                this.resultState,
                                this.listState,
                                (StateValue) this.subtitleSource,
                                (StateValue) this.dataSource,
                                (StateValue) this.historySource,
                                (StateValue) this.actionSource,
                                (IntStateValue) this.callbackSource,
                                this.progressState,
                                this.errorState,
                                viewModel,
                                (BookListState) this.accountSource,
                                this.navController,
                                this.onBack,
                                this.onSettingsClick,
                                (Function0) this.secondaryState,
                                (Function0) this.headerSource,
                                (Function0) this.contextSource,
                                this.onBookClick
                        );
                        composer.updateRememberedValue(rememberedContent);
                    }
                    Function1 content = (Function1) rememberedContent;
                    composer.endReplaceGroup(false);
                    // Drawn on every pass that is not skipped; the dialog after it appears only
                    // when a history book is set.
                    ProfileScaffold.draw(this.navController, "profile", null, null, null, null, null, null, null, null, content, composer, 0, 0, 1020);
                    StateValue historyState = (StateValue) this.historySource;
                    // A null value skips all three dialog groups; a value of another type throws
                    // ClassCastException.
                    HistoryBook historyBook = (HistoryBook) historyState.getValue();
                    if (historyBook != null) {
                        composer.startReplaceGroup(-581338594);
                        // The dismiss action is built once for this slot, capturing historyState,
                        // and reused with no comparison.
                        Object rememberedDismiss = composer.rememberedValue();
                        if (rememberedDismiss == empty) {
                            rememberedDismiss = new StateUpdater(historyState, 2);
                            composer.updateRememberedValue(rememberedDismiss);
                        }
                        Function0 onDismiss = (Function0) rememberedDismiss;
                        composer.endReplaceGroup(false);
                        composer.startReplaceGroup(-581336448);
                        // Rebuilt when the view model or the book instance differs from the last
                        // pass; when historySource switches to another HistoryBook, a new
                        // SearchStateProvider is bound to that book.
                        boolean changed6 = composer.changedInstance(viewModel) | composer.changedInstance(historyBook);
                        Object rememberedAction = composer.rememberedValue();
                        if (changed6 || rememberedAction == empty) {
                            rememberedAction = new SearchStateProvider(viewModel, historyBook, 1);
                            composer.updateRememberedValue(rememberedAction);
                        }
                        Function0 onAction = (Function0) rememberedAction;
                        composer.endReplaceGroup(false);
                        // Read from the view model on each pass, so a replaced provider is caught
                        // by the check below.
                        CoverUrlProvider coverUrlProvider = viewModel.coverUrlProvider;
                        composer.startReplaceGroup(-581334216);
                        boolean changed7 = composer.changedInstance(coverUrlProvider);
                        Object rememberedCoverUrl = composer.rememberedValue();
                        if (changed7 || rememberedCoverUrl == empty) {
                            // A function reference bound to this provider's getCoverUrl, which
                            // takes a String and returns a String, as its descriptor shows.
                            ReferenceInvoker reference = new ReferenceInvoker(1, coverUrlProvider, CoverUrlProvider.class, "getCoverUrl", "getCoverUrl(Ljava/lang/String;)Ljava/lang/String;", 0, 27);
                            composer.updateRememberedValue(reference);
                            rememberedCoverUrl = reference;
                        }
                        // The stored object is cast to KFunction here and to Function1 at the draw
                        // call, so ReferenceInvoker must implement both.
                        KFunction function = (KFunction) rememberedCoverUrl;
                        composer.endReplaceGroup(false);
                        // The dialog receives the dismiss action, the action, the cover URL
                        // function and the book's material id, tagged BookType.HistoryBook.
                        ClipModifiers.draw(onDismiss, onAction, (Function1) function, historyBook.getMaterialId(), BookType.HistoryBook, null, composer, 24582, 32);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
