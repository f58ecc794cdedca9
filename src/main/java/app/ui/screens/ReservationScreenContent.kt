/*
 * Builds the composable body of three different screens from one class, picked by the public
 * constructor used: a two-page reservation flow (mode 0), a reservations list driven by
 * LoansViewModel (mode 1) and a ScreenScaffold wrapping JoinCodesContent (mode 2). Every
 * constructor packs its arguments into the same shared slots, so a slot such as navigator holds a
 * PagerState, a MutableState or an ErrorState depending on mode, and invoke casts it back.
 * searchText, isBusy and selectedItems are mutable state read during composition and handed on to
 * actions and nested content, so changes made there recompose this body.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.navigation.NavController
import app.account.BookViewModel
import app.home.LoansViewModel
import app.garrario.GarraRioViewModel
import app.ui.state.ErrorState
import components.AppButton
import content.JoinCodesContent
import kotlinx.coroutines.CoroutineScope
import loans.ReservationsScreen
import reservation.ForwardingAction
import reservation.ReservationsContent
import scaffold.ScreenScaffold
import theme.dimens

/**
 * The primary constructor is private so mode always matches the slot types invoke casts to; the
 * meaning of each slot is fixed only by the public constructor that filled it.
 */
class ReservationScreenContent private constructor(
    private val mode: Int,
    private val host: Any?,
    private val label: Any?,
    private val books: Any?,
    private val searchText: MutableState<String>,
    private val coroutineScope: Any?,
    private val onSubmit: Function2<*, *, *>,
    private val isBusy: MutableState<Boolean>,
    private val navigator: Any?,
    private val onClick: () -> Unit,
    private val selectedItems: MutableState<List<String>>,
) : (Any?, Any?) -> Unit {
    /**
     * Mode 1 stores the NavController in label, navigatorState in navigator and a () -> Unit in
     * coroutineScope; invoke reads them back from those exact slots for ReservationsContent, so
     * this mapping and that branch must change together.
     */
    constructor(
        searchText: MutableState<String>,
        host: LoansViewModel,
        onSubmit: Function2<*, *, *>,
        isBusy: MutableState<Boolean>,
        navigator: NavController,
        books: BookViewModel,
        onClick: () -> Unit,
        coroutineScope: () -> Unit,
        selectedItems: MutableState<List<String>>,
        navigatorState: MutableState<Any?>,
    ) : this(
        mode = 1,
        host = host,
        label = navigator,
        books = books,
        searchText = searchText,
        coroutineScope = coroutineScope,
        onSubmit = onSubmit,
        isBusy = isBusy,
        navigator = navigatorState,
        onClick = onClick,
        selectedItems = selectedItems,
    )

    /**
     * Mode 0 stores the Context in host and the PagerState in navigator; label holds the text that
     * the link action receives together with the context.
     */
    constructor(
        context: Context,
        label: String,
        books: List<String>,
        coroutineScope: CoroutineScope,
        onSubmit: Function2<*, *, *>,
        pagerState: PagerState,
        onClick: () -> Unit,
        searchText: MutableState<String>,
        isBusy: MutableState<Boolean>,
        selectedItems: MutableState<List<String>>,
    ) : this(
        mode = 0,
        host = context,
        label = label,
        books = books,
        searchText = searchText,
        coroutineScope = coroutineScope,
        onSubmit = onSubmit,
        isBusy = isBusy,
        navigator = pagerState,
        onClick = onClick,
        selectedItems = selectedItems,
    )

    /**
     * Mode 2 stores the extra state in books, the composable lambda in onSubmit and the ErrorState
     * in navigator, and all three go straight to ScreenScaffold.
     */
    constructor(
        navigator: NavController,
        searchText: MutableState<String>,
        viewModel: GarraRioViewModel,
        onClick: () -> Unit,
        coroutineScope: CoroutineScope,
        isBusy: MutableState<Boolean>,
        selectedItems: MutableState<List<String>>,
        extraState: MutableState<Any?>,
        composable: ComposableLambda,
        errorState: ErrorState,
    ) : this(
        mode = 2,
        host = navigator,
        label = viewModel,
        books = extraState,
        searchText = searchText,
        coroutineScope = coroutineScope,
        onSubmit = composable,
        isBusy = isBusy,
        navigator = errorState,
        onClick = onClick,
        selectedItems = selectedItems,
    )

    @Suppress("UNCHECKED_CAST")
    @Composable
    override operator fun invoke(scope: Any?, argument: Any?) {
        // Every cast below relies on the mode-to-type mapping set by the constructors; a
        // mismatched value throws ClassCastException during composition.
        when (mode) {
            0 -> {
                // In mode 0 the second argument is the current pager page as an Int; only pages 0
                // and 1 draw anything, and any other page composes nothing.
                val page = argument as Int
                if (page == 0) {
                    Column(modifier = Modifier.padding(top = dimens.extraLarge)) {
                        Text(
                            text = stringResource(2131953116),
                            modifier = Modifier.padding(bottom = dimens.medium),
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.displayMedium,
                        )
                        Text(
                            text = stringResource(2131953149),
                            color = MaterialTheme.colorScheme.secondary,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        val context = host as Context
                        val text = label as String
                        // The click action is remembered with context and text as keys, so a new
                        // LinkClickAction is built only when one of them changes.
                        Text(
                            text = stringResource(2131952972),
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = dimens.medium)
                                .clickable(
                                    role = Role.Button,
                                    onClick = remember(context, text) { LinkClickAction(0, context, text) },
                                ),
                            textDecoration = TextDecoration.Underline,
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        val list = books as List<String>
                        // The list content is rebuilt only when the list instance changes; it also
                        // receives searchText, so what the user types reaches it without
                        // recreating the lambda.
                        LazyColumn(
                            modifier = Modifier.padding(vertical = dimens.medium),
                            content = remember(list) { FilteredListContent(list, searchText, 1) },
                        )
                        val buttonText = stringResource(2131952270)
                        // The button is enabled only when searchText is non-empty and no
                        // submission is running: "ab" with isBusy false enables it, while an empty
                        // string or isBusy true disables it.
                        val hasText = searchText.value.length > 0 && !isBusy.value
                        val isBusyValue = isBusy.value
                        val launchScope = coroutineScope as CoroutineScope
                        val pagerState = navigator as PagerState
                        // isLoading shows progress from the same isBusy value that disables the
                        // button, so one flag drives both.
                        AppButton(
                            text = buttonText,
                            modifier = Modifier.fillMaxWidth(),
                            isLoading = isBusyValue,
                            onClick = remember(launchScope, onSubmit, pagerState, onClick) {
                                // SubmitAction gets the state holders themselves rather than their
                                // current values, so when clicked it can read and write isBusy,
                                // searchText and selectedItems; the remember keys list only the
                                // other four arguments.
                                SubmitAction(launchScope, onSubmit, pagerState, onClick, isBusy, searchText, selectedItems)
                            },
                            enabled = hasText,
                        )
                    }
                } else if (page == 1) {
                    // Exactly one selection puts that item into the title; any other count, zero
                    // included, formats the size as text, so three items pass "3" and none pass
                    // "0".
                    val title = if (selectedItems.value.size == 1) {
                        stringResource(2131952772, selectedItems.value.first())
                    } else {
                        stringResource(2131952773, selectedItems.value.size.toString())
                    }
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = title,
                            modifier = Modifier.padding(top = dimens.extraLarge, bottom = dimens.small),
                            style = MaterialTheme.typography.displayMedium,
                        )
                        // The items are only listed when more than one is selected
                        if (selectedItems.value.size > 1) {
                            for (item in selectedItems.value) {
                                Text(
                                    text = "• $item",
                                    modifier = Modifier.padding(top = dimens.small),
                                    style = MaterialTheme.typography.bodyLarge,
                                )
                            }
                        }
                        Text(
                            text = stringResource(2131952459),
                            modifier = Modifier.padding(vertical = dimens.medium),
                            style = MaterialTheme.typography.bodyLarge,
                        )
                        // This button calls onClick directly, the same callback SubmitAction
                        // receives on page 0.
                        AppButton(
                            text = stringResource(2131952567),
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            onClick = onClick,
                        )
                    }
                }
            }
            1 -> {
                val viewModel = host as LoansViewModel
                // With no keys, remember keeps the reservations value read on first composition
                // for as long as this call stays in the composition.
                val reservations = remember { viewModel.reservations }
                // The view model's cover, processing and loan-check functions are passed as method
                // references, onSubmit is wrapped in a ForwardingAction remembered on onSubmit,
                // and the nested ReservationsContent is built from the mode-1 slots.
                ReservationsScreen(
                    reservations,
                    searchText,
                    viewModel::getCoverUrl,
                    remember(onSubmit) { ForwardingAction(onSubmit, 0) },
                    viewModel::processReservation,
                    rememberComposableLambda(
                        -283916867,
                        true,
                        ReservationsContent(
                            label as NavController,
                            books as BookViewModel,
                            onClick,
                            coroutineScope as () -> Unit,
                            viewModel,
                            selectedItems,
                            navigator as MutableState<Any?>,
                            2,
                        ),
                    ),
                    viewModel::canLoan,
                    isBusy,
                )
            }
            else -> {
                // JoinCodesContent is built from the mode-2 slots and the shared state, then
                // wrapped with rememberComposableLambda so ScreenScaffold receives it as its last
                // argument.
                val content = rememberComposableLambda(
                    -148646456,
                    true,
                    JoinCodesContent(
                        host as NavController,
                        searchText,
                        label as GarraRioViewModel,
                        onClick,
                        coroutineScope as CoroutineScope,
                        isBusy,
                        selectedItems,
                        2,
                    ),
                )
                // The three remaining mode-2 slots are cast back to the types the third
                // constructor accepted before being passed on.
                ScreenScaffold(
                    books as MutableState<Any?>,
                    onSubmit as ComposableLambda,
                    navigator as ErrorState,
                    content,
                )
            }
        }
    }
}
