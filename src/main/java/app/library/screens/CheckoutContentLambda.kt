/*
 * Builds the checkout screens' composable bodies as lambdas that callers place into a scaffold or
 * a lazy list. Each factory captures its arguments, remembers callbacks built by helper classes
 * (MultiActionLambda, CreateCheckoutFunction, SetMyListBookAction, CheckoutSelectLambda,
 * ActionTask), and forwards everything to a panel or overview composable. The caller owns the
 * MutableState holders, and reading their values inside a lambda ties its recomposition to them.
 * checkoutScreenContent also draws a dimmed overlay whenever the store's state reports itself
 * visible.
 */
package app.library.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.obderex.CheckoutSelectLambda
import app.checkout.CheckoutOptions
import app.checkout.CheckoutOverview
import app.main.ActionTask
import app.evmeria.EvmeRiaCheckoutPanel
import app.evmeria.EvmeRiaScreen
import app.ui.screens.MultiActionLambda
import app.ui.state.BookDataStore
import app.ui.theme.AppColors
import app.ui.util.KeyboardController
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.EvmeRia
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaSearchResult
import kotlinx.coroutines.CoroutineScope

/**
 * Returns a screen body whose only added work is building the sheet action; every other argument
 * reaches EvmeRiaScreen unchanged, in the order shown.
 */
fun evmeRiaScreenContent(
    searchResult: EvmeRiaSearchResult?,
    evmeRia: EvmeRia?,
    onCheckoutChange: (Any?) -> Unit,
    onMyListChange: (Any?) -> Unit,
    scope: CoroutineScope,
    store: BookDataStore,
    onAction: (Any?, Any?) -> Unit,
    confirmState: MutableState<Any?>,
    onCheckoutCreated: (Any?) -> Unit,
    checkout: EvmeRiaCheckout?,
    onMyListBookChange: (Any?) -> Unit,
    onRequest: (Any?) -> Unit,
    onResult: (Any?) -> Unit,
    myListBook: MyListBook?
): @Composable (PaddingValues) -> Unit = {
    val onSheetAction: () -> Unit = remember(scope, store) {
        // Remembered, so EvmeRiaScreen gets the same callback instance across recompositions until
        // scope or store is replaced.
        MultiActionLambda(scope, store, 3)
    }
    EvmeRiaScreen(
        searchResult,
        evmeRia,
        onCheckoutChange,
        onMyListChange,
        onSheetAction,
        onAction,
        scope,
        confirmState,
        onCheckoutCreated,
        checkout,
        onMyListBookChange,
        onRequest,
        onResult,
        myListBook
    )
}

/**
 * Returns one lazy-list item body: an 8 dp spacer, then the checkout panel, with both callbacks
 * memoized so the panel gets stable instances across recompositions.
 */
fun checkoutItemContent(
    checkout: EvmeRiaCheckout?,
    scope: CoroutineScope,
    onCheckoutChange: (Any?) -> Unit,
    onMyListChange: (Any?) -> Unit,
    evmeRia: EvmeRia?,
    onCheckoutCreated: (Any?) -> Unit,
    confirmState: MutableState<Any?>,
    searchResult: EvmeRiaSearchResult?,
    onAction: (Any?, Any?) -> Unit,
    label: String?,
    onMyListBookChange: (Any?) -> Unit,
    myListBook: MyListBook?,
    expandedState: MutableState<Boolean>,
    selectionState: MutableState<Any?>
): @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp))
    val expanded = expandedState.value
    val createCheckout: (Any?) -> Any? = remember(checkout, evmeRia, onCheckoutCreated, confirmState, searchResult, onAction) {
        // Gets the expanded and selection holders themselves rather than their current values, and
        // is rebuilt only when one of the six listed keys changes.
        CreateCheckoutFunction(
            checkout,
            evmeRia,
            onCheckoutCreated,
            confirmState,
            searchResult,
            onAction,
            expandedState,
            selectionState,
            0
        )
    }
    val setMyListBook: () -> Any? = remember(evmeRia, searchResult, label, onMyListBookChange) {
        // Recreated only when evmeRia, searchResult, label or onMyListBookChange changes.
        SetMyListBookAction(evmeRia, label, onMyListBookChange, searchResult, 0)
    }
    EvmeRiaCheckoutPanel(
        checkout,
        expanded,
        scope,
        onCheckoutChange,
        onMyListChange,
        createCheckout,
        setMyListBook,
        searchResult,
        myListBook = myListBook
    )
}

/**
 * Returns the main checkout screen body: a Box that stacks the checkout overview and, while the
 * store's state is visible, a full-size overlay above it.
 */
fun checkoutScreenContent(
    store: BookDataStore,
    scope: CoroutineScope,
    keyboardController: KeyboardController?,
    onCheckoutChange: (Any?) -> Unit,
    onMyListChange: (Any?) -> Unit,
    listState: LazyListState,
    selectionState: MutableState<Any?>,
    checkoutsState: MutableState<List<Any?>>,
    onRefresh: () -> Unit,
    onCheckoutCreated: (Any?) -> Unit,
    onAction: (Any?, Any?) -> Unit,
    options: CheckoutOptions,
    checkoutState: MutableState<EvmeRiaCheckout?>,
    pendingState: MutableState<Any?>
): @Composable (PaddingValues) -> Unit = {
    Box {
        Column {
            // Reading both holders here makes this content recompose whenever the current checkout
            // or the checkout list is replaced.
            val checkout = checkoutState.value
            val checkouts = checkoutsState.value
            val onSelect: (Any?) -> Unit = remember(selectionState, checkoutsState, scope, store, onCheckoutChange) {
                // Selection handling gets the holders, pendingState and the store rather than the
                // checkouts snapshot read above.
                CheckoutSelectLambda(scope, onCheckoutChange, checkoutsState, selectionState, pendingState, store)
            }
            CheckoutOverview(
                checkout,
                onMyListChange,
                listState,
                checkouts,
                onSelect,
                onRefresh,
                onCheckoutCreated,
                onAction,
                options
            )
        }
        // Dimmed, clickable overlay drawn above the content while the store's state is visible
        if (store.state.isVisible()) {
            // Keeps one click handler while scope, keyboard controller, store and callback stay
            // the same; the ActionTask is cast to the no-argument function that clickable expects.
            val onOverlayClick: () -> Unit = remember(scope, keyboardController, store, onCheckoutChange) {
                ActionTask(scope, onCheckoutChange, keyboardController, store, 8) as () -> Unit
            }
            // zIndex 10 places this Box above the Column inside the parent Box, and fillMaxSize
            // with the 40 percent overlay colour dims the whole area, while taps on it go to
            // onOverlayClick.
            Box(
                Modifier
                    .background(AppColors.overlay.copy(alpha = 0.4f), RectangleShape)
                    .fillMaxSize()
                    .zIndex(10f)
                    .clickable(onClick = onOverlayClick)
            )
        }
    }
}
