/*
 * Renders the library screen for one navigation entry. It wraps a title bar and the screen body in
 * composable lambdas and hands both to ComposableTitleBar, then overlays a confirm dialog while
 * showDialogState is true. The state holders passed in are the same instances the graph gives its
 * other destinations, so writes made here show up there. The dialog's two callbacks are cached in
 * the composer's slot table, so recomposition reuses them instead of allocating new ones.
 */
package bookshelf.ui

import app.account.BookViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import dialogs.ConfirmDialog
import app.main.MutableStateAction
import app.home2.LibraryScreenContent
import app.home2.NavigateAction
import search.SearchViewModel
import state.ScreenStateHolder
import titlebar.ComposableTitleBar

/**
 * Every field is passed through unchanged to the top bar, the screen body, the title bar or the
 * dialog actions. Only showDialogState is read here.
 */
class LibraryComposableDestination(
    private val themeState: MutableState<Any?>,
    private val repository: BookViewModel,
    private val showDialogState: State<Boolean>,
    private val navController: NavHostController,
    private val onCloseCallback: () -> Unit,
    private val onRetryCallback: () -> Unit,
    private val viewModel: SearchViewModel,
    private val onDismissCallback: () -> Unit,
    private val bookshelfIdState: MutableState<Any?>,
    private val searchQueryState: MutableState<Any?>,
    private val shelvesState: MutableState<Any?>,
    private val booksState: MutableState<Any?>,
    private val filtersState: MutableState<Any?>,
    private val onBookClickCallback: (Any?) -> Unit,
    private val selectedBookshelfState: ScreenStateHolder,
    private val sortState: MutableState<Any?>,
    private val scrollState: MutableState<Any?>,
    private val onGenreClickCallback: (Any?) -> Unit,
    private val uiState: MutableState<Any?>,
    private val genresState: MutableState<Any?>,
    private val libraryState: MutableState<Any?>,
    private val userState: MutableState<Any?>,
    private val searchFilterState: MutableState<Any?>
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    /**
     * Called by the navigation host with the entry's animation scope. `changed` is the Compose
     * change mask and is not inspected here.
     */
    override fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        // composableLambda keeps one lambda instance per key in the composition and swaps in the
        // new LibraryTopBarContent block, so children holding the lambda see a stable instance
        // across recompositions.
        val topBar = composableLambda(
            composer,
            602963114,
            true,
            LibraryTopBarContent(
                navController,
                repository,
                onCloseCallback,
                onRetryCallback,
                viewModel,
                onDismissCallback,
                bookshelfIdState,
                searchQueryState,
                0
            )
        )
        // Built the same way as the top bar under its own key. It receives the shared shelf, book,
        // genre, sort and selection holders plus the same callbacks.
        val content = composableLambda(
            composer,
            -2109652117,
            true,
            LibraryScreenContent(
                navController,
                shelvesState,
                booksState,
                filtersState,
                viewModel,
                onBookClickCallback,
                selectedBookshelfState,
                sortState,
                scrollState,
                onGenreClickCallback,
                uiState,
                bookshelfIdState,
                genresState,
                repository,
                onCloseCallback,
                onRetryCallback,
                onDismissCallback,
                searchQueryState,
                libraryState,
                userState,
                searchFilterState
            )
        )
        // Both lambdas are created before this call, so the title bar always receives the
        // instances current for this pass. themeState is passed through for the title bar to read.
        ComposableTitleBar(2131953212, themeState, topBar, content, composer, 3456, 0)

        // Reading .value during composition makes this destination recompose when the flag flips,
        // which adds or removes the dialog groups below.
        if (showDialogState.value) {
            // The replace group gives the cached onConfirm its own slot, so the same slot is read
            // back on every pass that shows the dialog.
            composer.startReplaceGroup(1684717083)
            val repositoryChanged = composer.changedInstance(repository)
            var onConfirm = composer.rememberedValue()
            // Composer.Empty marks a slot with nothing stored yet, as on the first pass that shows
            // the dialog. A different repository instance also forces a new action, so the cached
            // one never points at an old repository.
            if (repositoryChanged || onConfirm === Composer.Empty) {
                onConfirm = NavigateAction(repository, 3)
                composer.updateRememberedValue(onConfirm)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(1684720905)
            // Keyed on the State object itself, not its value, so the dismiss action is rebuilt
            // only when a different State instance is passed in.
            val dialogStateChanged = composer.changed(showDialogState)
            var onDismiss = composer.rememberedValue()
            if (dialogStateChanged || onDismiss === Composer.Empty) {
                onDismiss = MutableStateAction(showDialogState, 7)
                composer.updateRememberedValue(onDismiss)
            }
            composer.endReplaceGroup()

            // The casts are needed because rememberedValue is untyped. By this point each slot
            // holds either the action stored above or the one cached on an earlier pass.
            ConfirmDialog(onConfirm as () -> Unit, onDismiss as () -> Unit, composer, 0)
        }
    }
}
