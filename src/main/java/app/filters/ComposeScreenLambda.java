/*
 * Renders one screen as a composable function. It captures the navigation controller, title, view
 * models, callbacks and many state holders. Each invocation builds or reuses an AppNavGraph
 * content function and passes it to ScreenScaffold.show. The content object is kept in the
 * composer's remembered slot and rebuilt only when a captured input reports a change or the slot
 * is still empty, so passes with unchanged inputs reuse the same instance. The replace group
 * opened before the lookup is closed before the scaffold call.
 */
package app.filters;

import app.attrs.NavController;

import app.account.BookViewModel;

import app.search2.SearchViewModel;

import app.ui.state.BookDataStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import runtime.BooleanState;
import runtime.Composer;
import runtime.EmptyMarker;
import runtime.MutableState;

import scaffold.ScreenScaffold;

import kotlinx.coroutines.CoroutineScope;

import app.ui.state.ErrorState;

public final class ComposeScreenLambda implements Function2<Object, Object, Object> {
    public final MutableState downloadState;
    public final MutableState errorState;
    public final MutableState favoritesState;
    public final MutableState hasMoreState;
    public final MutableState isLoadingState;
    public final BooleanState keyboardState;
    public final MutableState networkState;
    public final Function1 onResultSelected;
    public final Function0 onSearchRequested;
    public final MutableState readingProgressState;
    public final MutableState recentSearchesFlow;
    public final MutableState recentState;
    /**
     * Used twice: as an AppNavGraph argument and as the first argument to ScreenScaffold.show.
     */
    public final NavController repository;
    public final MutableState scrollPositionState;
    public final MutableState searchStore;
    public final SearchViewModel searchViewModel;
    public final MutableState selectedTabState;
    public final MutableState showFiltersState;
    public final MutableState sortState;
    public final ErrorState authorsFlow;
    public final BookDataStore bookDataStore;
    public final ErrorState bookListFlow;
    public final CoroutineScope coroutineScope;
    public final MutableState filterState;
    public final ErrorState genresFlow;
    public final Function0 onBackPressed;
    public final ErrorState publishersFlow;
    public final ErrorState listState;
    public final ErrorState resultsFlow;
    /**
     * Goes only to ScreenScaffold.show and is not part of the change check, so a different title
     * alone never rebuilds the remembered content.
     */
    public final String title;
    public final BookViewModel viewModel;

    /**
     * Stores every argument in a final field, so the captured values stay fixed for the life of
     * this object and passing different ones takes a new instance.
     */
    public ComposeScreenLambda(NavController repository, String title, BookViewModel viewModel, Function0 onBackPressed, Function0 onSearchRequested, MutableState selectedTabState, MutableState isLoadingState, MutableState recentSearchesFlow, MutableState searchStore, SearchViewModel searchViewModel, ErrorState bookListFlow, MutableState scrollPositionState, MutableState hasMoreState, MutableState errorState, MutableState filterState, MutableState sortState, ErrorState resultsFlow, MutableState showFiltersState, ErrorState genresFlow, ErrorState authorsFlow, ErrorState publishersFlow, ErrorState listState, BookDataStore bookDataStore, CoroutineScope coroutineScope, Function1 onResultSelected, MutableState readingProgressState, MutableState favoritesState, MutableState downloadState, MutableState networkState, BooleanState keyboardState, MutableState recentState) {
        this.repository = repository;
        this.title = title;
        this.viewModel = viewModel;
        this.onBackPressed = onBackPressed;
        this.onSearchRequested = onSearchRequested;
        this.selectedTabState = selectedTabState;
        this.isLoadingState = isLoadingState;
        this.recentSearchesFlow = recentSearchesFlow;
        this.searchStore = searchStore;
        this.searchViewModel = searchViewModel;
        this.bookListFlow = bookListFlow;
        this.scrollPositionState = scrollPositionState;
        this.hasMoreState = hasMoreState;
        this.errorState = errorState;
        this.filterState = filterState;
        this.sortState = sortState;
        this.resultsFlow = resultsFlow;
        this.showFiltersState = showFiltersState;
        this.genresFlow = genresFlow;
        this.authorsFlow = authorsFlow;
        this.publishersFlow = publishersFlow;
        this.listState = listState;
        this.bookDataStore = bookDataStore;
        this.coroutineScope = coroutineScope;
        this.onResultSelected = onResultSelected;
        this.readingProgressState = readingProgressState;
        this.favoritesState = favoritesState;
        this.downloadState = downloadState;
        this.networkState = networkState;
        this.keyboardState = keyboardState;
        this.recentState = recentState;
    }

    @Override
    public final Object invoke(Object var1, Object var2) {
        Composer composer = (Composer)var1;
        // When the low two bits of the second argument equal 2 (for example 6 & 3 = 2) and the
        // composer reports it is skipping, the whole body is skipped and no content is built or
        // shown.
        if ((((Number)var2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Opens a replace group with a fixed key; composer.end(false) below must close it
            // before the scaffold call.
            composer.startReplaceGroup(1913313398);
            // Uses non-short-circuit | so every changed or changedInstance call runs on each pass,
            // even after one returns true; changedInstance is used for the repository, the two
            // view models and the coroutine scope, changed for everything else except title.
            boolean changed = composer.changedInstance(this.repository) | composer.changedInstance(this.viewModel)
                    | composer.changed(this.onBackPressed) | composer.changed(this.onSearchRequested)
                    | composer.changed(this.selectedTabState) | composer.changed(this.isLoadingState)
                    | composer.changed(this.recentSearchesFlow) | composer.changed(this.searchStore)
                    | composer.changedInstance(this.searchViewModel) | composer.changed(this.bookListFlow)
                    | composer.changed(this.scrollPositionState) | composer.changed(this.hasMoreState)
                    | composer.changed(this.errorState) | composer.changed(this.filterState)
                    | composer.changed(this.sortState) | composer.changed(this.resultsFlow)
                    | composer.changed(this.showFiltersState) | composer.changed(this.genresFlow)
                    | composer.changed(this.authorsFlow) | composer.changed(this.publishersFlow)
                    | composer.changed(this.listState) | composer.changed(this.bookDataStore)
                    | composer.changedInstance(this.coroutineScope) | composer.changed(this.onResultSelected)
                    | composer.changed(this.readingProgressState) | composer.changed(this.favoritesState)
                    | composer.changed(this.downloadState) | composer.changed(this.networkState)
                    | composer.changed(this.keyboardState) | composer.changed(this.recentState);
            // Reads the value remembered here on an earlier pass; EmptyMarker.EMPTY means nothing
            // has been stored yet.
            Object content = composer.rememberedValue();
            // Rebuilds when any input changed or on the first pass; otherwise the earlier
            // AppNavGraph instance is reused.
            if (changed || content == EmptyMarker.EMPTY) {
                // The argument order follows AppNavGraph's constructor, not the field
                // order here. recentState and readingProgressState, for example, sit in different
                // places.
                content = new AppNavGraph(this.repository, this.viewModel, (kotlin.jvm.functions.Function0) this.onBackPressed,
                        (kotlin.jvm.functions.Function0) this.onSearchRequested, this.selectedTabState, this.isLoadingState, this.recentSearchesFlow,
                        this.publishersFlow, this.searchViewModel, this.onResultSelected, this.resultsFlow,
                        this.readingProgressState, this.recentState, this.filterState, this.favoritesState,
                        this.searchStore, this.bookListFlow, this.showFiltersState, this.genresFlow, this.authorsFlow,
                        this.listState, this.bookDataStore, this.coroutineScope, this.scrollPositionState,
                        this.hasMoreState, this.errorState, this.sortState, this.downloadState, this.networkState,
                        this.keyboardState);
                // Stores the new instance so later passes with unchanged inputs get it back from
                // rememberedValue.
                composer.updateRememberedValue(content);
            }
            // The remembered value is cast to Function1, so whatever is stored in this slot must
            // implement it or the cast throws ClassCastException.
            Function1 onContent = (Function1)content;
            // Closes the group opened by startReplaceGroup; the scaffold call sits outside it.
            composer.end(false);
            // Only the repository, the title and the content function carry values; the other
            // arguments are null or fixed integers passed as given.
            ScreenScaffold.show(this.repository, this.title, null, null, null, null, null, null, null, null, onContent, composer, 0, 0, 1020);
        }

        // Both the skipped and the rendered path return Unit.
        return Unit.INSTANCE;
    }
}
