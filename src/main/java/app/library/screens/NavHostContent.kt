/*
 * Implements one function object that either registers four composable destinations on a
 * navigation graph builder or emits items into a lazy list scope, depending on which constructor
 * built it. Each constructor fixes variant and fills the same nine untyped slots, so what a slot
 * holds depends on the variant. invoke reads variant and casts each slot back to the type that
 * constructor stored. Every branch works only through side effects on the builder or scope it is
 * given and returns Unit.
 */
package app.library.screens

import B0.h2_2
import D0.X0_2
import D0.a0_2
import D0.h0_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavGraphBuilder
import app.booksearch.ui.BookSearchViewModel
import app.common.ComposeContentLambda
import app.common.IndexedListLambda
import app.entries.EntryHeaderLambda
import app.entries.EntryStaticItem
import app.home.LeadingRowItem
import app.home.RowItemContent
import app.library.shelf.ShelfViewModel
import app.navigation.NavGraphExtensions
import app.routes.BookRoutes
import app.ui.lazy.LazyListHelper

/**
 * One lambda class shared by three call sites, picked by [variant]:
 * 0 builds the NavHost graph, 1 fills a LazyRow, 2 fills a LazyColumn.
 * The captured values are kept untyped and cast back per variant.
 */
class NavHostContent : Function1<Any?, Any?> {
    /**
     * Set once by each constructor: 0 for the graph, 1 for the list with callbacks, 2 for the map
     * with context. invoke sends any value other than 0 or 1 to the map branch.
     */
    @JvmField val variant: Int
    /**
     * Slot reuse example: subject holds an h0_2 for variant 0, the entry List for variant 1 and an
     * Lc.e_2 for variant 2, so casting it in the wrong branch throws ClassCastException.
     */
    @JvmField val subject: Any?
    @JvmField val host: Any?
    @JvmField val model: Any?
    @JvmField val source: Any?
    @JvmField val handler: Any?
    @JvmField val state: a0_2
    /**
     * Both this and state are typed a0_2 in every constructor, so they are read without a cast.
     */
    @JvmField val secondState: a0_2
    @JvmField val detail: Any?
    @JvmField val option: Any?

    constructor(
        state: a0_2,
        secondState: a0_2,
        subject: h0_2,
        detail: h0_2,
        option: h0_2,
        model: BookSearchViewModel,
        source: ShelfViewModel,
        host: androidx.navigation.NavHostController,
        handler: Function1<*, *>
    ) {
        // Each argument goes into the slot of the same name, and the first branch of invoke casts
        // it back.
        variant = 0
        this.subject = subject
        this.host = host
        this.model = model
        this.source = source
        this.handler = handler
        this.state = state
        this.secondState = secondState
        this.detail = detail
        this.option = option
    }

    /**
     * The argument must be a NavGraphBuilder for variant 0 and a LazyListScope otherwise; a
     * mismatched caller fails at the first cast.
     */
    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                val builder = value as NavGraphBuilder
                val navController = host as androidx.navigation.NavHostController
                val shelfViewModel = source as ShelfViewModel
                val bookState = subject as h0_2
                val searchViewModel = model as BookSearchViewModel
                val onEvent = handler as Function1<*, *>
                val mainState = state
                // The same mainState and navController instances are handed to both the
                // add_paper_book content and the edit content.
                val addContent = EvmeRiaFormContent(bookState, navController, searchViewModel, shelfViewModel, onEvent, mainState)
                // Routes are registered in the order add_paper_book, details, edit, overview, and
                // each wrapper call gets its own fixed integer key.
                NavGraphExtensions.composableRoute(builder, "add_paper_book", L0.a_2(-907752631, addContent, true))
                val otherState = secondState
                val detailState = detail as h0_2
                val optionState = option as h0_2
                val detailsContent = BookDetailsContent(navController, searchViewModel, onEvent, bookState, otherState, detailState, optionState)
                val detailsLambda = L0.a_2(-1392127104, detailsContent, true)
                NavGraphExtensions.composableRoute(builder, BookRoutes.details, detailsLambda)
                val editContent = EvmeRiaFormContent(searchViewModel, navController, onEvent, shelfViewModel, mainState, optionState)
                val editLambda = L0.a_2(771175105, editContent, true)
                NavGraphExtensions.composableRoute(builder, BookRoutes.edit, editLambda)
                val overviewContent = BookOverviewContent(navController, onEvent, otherState, optionState)
                val overviewLambda = L0.a_2(-1360489982, overviewContent, true)
                NavGraphExtensions.composableRoute(builder, BookRoutes.overview, overviewLambda)
                return Unit
            }
            1 -> {
                val scope = value as LazyListScope
                // The leading item is emitted before the indexed items, so entry i lands at
                // position i+1. For example, three entries give four items in total.
                LazyListHelper.item(scope, LeadingRowItem.content)
                val entries = subject as List<*>
                val count = entries.size
                // The key argument below is null, so items are keyed by position, and this lambda
                // supplies a content type per index.
                val contentType = IndexedListLambda(29, entries)
                val sharedScope = host as Lc.e_2
                val mainState = state
                val otherState = secondState
                val onFirst = handler as Function1<*, *>
                val onSecond = detail as Function1<*, *>
                val firstAction = option as Function2<Any?, Any?, Any?>
                val thirdAction = model as Function3<Any?, Any?, Any?, Any?>
                val secondAction = source as Function2<Any?, Any?, Any?>
                val itemContent = RowItemContent(entries, onFirst, onSecond, firstAction, sharedScope, thirdAction, secondAction, mainState, otherState)
                scope.items(count, null, contentType, L0.a_2(-632812321, itemContent, true))
                return Unit
            }
            else -> {
                val scope = value as LazyListScope
                val sharedScope = subject as Lc.e_2
                val mainState = state
                val context = detail as Context
                val header = EntryHeaderLambda(1, mainState, sharedScope, context)
                // Four item calls follow in fixed order: header, static item, entry content and
                // footer.
                LazyListHelper.item(scope, L0.a_2(-1132735987, header, true))
                LazyListHelper.item(scope, EntryStaticItem.content)
                val otherState = secondState
                val entries = option as Map<*, *>
                // Here host holds an h2_2, not the navigation controller it holds in variant 0.
                val hostState = host as h2_2
                val label = model as String
                val extraState = source as X0_2
                // The whole map goes into a single item call rather than one item per entry.
                val entryContent = EntryListContent(entries, sharedScope, hostState, context, label, extraState, otherState)
                LazyListHelper.item(scope, L0.a_2(-920635947, entryContent, true))
                val lastState = handler as a0_2
                val footer = ComposeContentLambda(sharedScope, context, label, lastState, 6)
                LazyListHelper.item(scope, L0.a_2(1730382580, footer, true))
                return Unit
            }
        }
    }

    /**
     * Slots are reused under other names: context goes into detail, the map into option, hostState
     * into host and label into model.
     */
    constructor(
        subject: Lc.e_2,
        context: Context,
        state: a0_2,
        entries: Map<*, *>,
        hostState: h2_2,
        label: String,
        source: X0_2,
        secondState: a0_2,
        handler: a0_2
    ) {
        variant = 2
        this.subject = subject
        this.detail = context
        this.state = state
        this.option = entries
        this.host = hostState
        this.model = label
        this.source = source
        this.secondState = secondState
        this.handler = handler
    }

    /**
     * Callbacks sit in slots named for other data: the Function3 in model and one Function2 in
     * source and option; invoke reads them back from those same slots.
     */
    constructor(
        subject: List<*>,
        handler: Function1<*, *>,
        detail: Function1<*, *>,
        option: Function2<Any?, Any?, Any?>,
        host: Lc.e_2,
        model: Function3<Any?, Any?, Any?, Any?>,
        source: Function2<Any?, Any?, Any?>,
        state: a0_2,
        secondState: a0_2
    ) {
        variant = 1
        this.subject = subject
        this.handler = handler
        this.detail = detail
        this.option = option
        this.host = host
        this.model = model
        this.source = source
        this.state = state
        this.secondState = secondState
    }
}
