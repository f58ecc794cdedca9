package app.reader.ui

import app.reader.ReaderSearchController
import app.reader.panel.ReaderPanel
import readersearch.SearchQueryEffect
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The search panel's pieces (ReaderContent2) that take its values.

/** The panel's tabs: results in the book (0) and bookmarks (1), the search sheet's. */
typealias SearchTab = readersearch.SearchTab

/** The panel's shared composable bodies. */
object ReaderComposableSingletons {
    /** The close button's icon: the drawable the query field's clear button shows. */
    @JvmField
    val iconContent = L0.a_2(0, { composer: Any?, _: Any? ->
        val c = composer as D0.o
        B0.E1_2.a(com.bumptech.glide.c.L(2131231088, c, 0), null, null, (c.k(B0.x0_2.a) as B0.v0_2).g(), c, 48, 4)
    }, false)
}

/** The query field's keyboard: kind 0 shows it when the field gains focus, kind 1 (the search key) hides it. */
class KeyboardCallback(private val keyboard: app.ui.core.H0_2, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        if (kind == 0) {
            if ((arg as V0.u_2).isFocused) keyboard.show()
        } else {
            keyboard.hide()
        }
        return Unit
    }
}

/** A click in the result list (kind 0) or the bookmark list (kind 1): the field gives up focus, then [callback] takes the item. */
class FocusClearingCallback(
    private val focusManager: V0.h_2,
    private val callback: Function1<Any?, Any?>,
    private val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        focusManager.clearFocus(false)
        return callback(item)
    }
}

/**
 * Loads the panel's results (the result list's loader, BookSearchLoader): the page load ReaderPanel.loadSearchResults with
 * the same eight values, a page of SearchQueryEffect.PAGE_SIZE; reset starts the results over.
 */
class ResultClickHandler(
    private val controller: ReaderSearchController,
    private val loadingState: D0.a0_2,
    private val iteratorState: D0.a0_2,
    private val titleRes: kotlin.jvm.internal.Ref.IntRef,
    private val resultMapState: D0.a0_2,
    private val hasMoreState: D0.a0_2,
    private val resultsState: D0.X0_2,
    private val countState: D0.a0_2
) : BookSearchLoader {
    override suspend fun invoke(reset: Boolean) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            ReaderPanel.loadSearchResults(
                controller, SearchQueryEffect.PAGE_SIZE, loadingState, iteratorState, titleRes, resultMapState, hasMoreState,
                resultsState, countState, reset, continuation
            )
        }
    }
}
