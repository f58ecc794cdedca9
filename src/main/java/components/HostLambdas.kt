package components

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.emitNode
import androidx.compose.ui.element
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.Reservation
import covers.CoverStyle
import effects.EffectBlock
import kotlinx.coroutines.launch
import paging.PagingItems
import runtime.MutableValue
import runtime.UiComposer
import runtime.ValueHolder
import kotlinx.coroutines.CoroutineScope

/** A remembered default two-argument callback (an item's menu or action) that does nothing. */
class DefaultPairAction(private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
    }
}

/** A remembered default suspend callback (an item's download) that does nothing. */
class DefaultSuspendAction(private val kind: Int, completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(item: Any?, continuation: Any?): Any? = Unit
}

/** The action button of a reservation's card: hands the reservation and the action to [onItemAction]. */
class ReservationItemAction(
    private val onItemAction: Function2<*, *, *>?,
    private val reservation: Reservation,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(action: Any?) {
        (onItemAction as Function2<Any?, Any?, Any?>?)?.invoke(reservation, action)
    }
}

/**
 * The reservation's main button: in [coroutineScope], with [busyState] up meanwhile, hands the
 * reservation and its loan check to [onReservationClick].
 */
class ReservationClickAction(
    private val coroutineScope: CoroutineScope,
    private val busyState: MutableValue,
    private val onReservationClick: Function3<*, *, *, *>,
    private val reservation: Reservation,
    private val canLoanState: MutableValue,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            busyState.value = true
            try {
                EffectBlock.call2(onReservationClick, reservation, canLoanState.value)
            } finally {
                busyState.value = false
            }
        }
    }
}

/** The title of an expandable row: [title], marked selected while [expanded]. */
class RowTitleContent(private val expanded: Boolean, private val title: String) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(rowScope: Any?, composer: Any?, changed: Any?): Any? {
        emitNode("text", null, "text" to title, "selected" to expanded)
        return Unit
    }
}

/** The countdown's big number or word ([label]), shown while the overlay is visible. */
class CountdownContent(private val label: String, private val durationMillis: Long, private val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(visibilityScope: Any?, composer: Any?, changed: Any?): Any? {
        emitNode("text", null, "text" to label)
        return Unit
    }
}

/**
 * The paged book grid's items: a card per loaded book (cover from [getCoverUrl]), with its click,
 * long click and action; while selection is enabled a click toggles the book in [selectedItems]
 * and reports the selection to [onSelectionChange].
 */
class BookListContent(
    private val pagedItems: PagingItems,
    private val getCoverUrl: Function1<*, *>,
    private val onSelectionChange: Function1<*, *>?,
    private val onItemShare: Function1<*, *>?,
    private val onItemMenu: Function2<*, *, *>?,
    private val onItemDownload: Function2<*, *, *>?,
    private val coverStyle: CoverStyle?,
    private val showDetails: Boolean,
    private val highlight: ValueHolder?,
    private val onItemClick: Function1<*, *>?,
    private val onItemAction: Function1<*, *>?,
    private val largeCovers: Boolean,
    private val onItemLongClick: Function1<*, *>?,
    private val markedItems: MutableValue?,
    private val selectedItems: MutableValue?,
    private val selectionEnabled: ValueHolder?,
    private val expanded: MutableValue
) : (LazyGridScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyGridScope) {
        scope.items(pagedItems.itemCount()) { index ->
            val book = pagedItems[index] as? Book ?: return@items Unit
            val selecting = selectionEnabled?.value == true && selectedItems != null && onSelectionChange != null
            val click: (Any?) -> Unit = {
                if (selecting) {
                    val selected = selectedItems!!.value as Map<Any?, Any?>
                    val next = if (selected.containsKey(book.id)) selected - book.id else selected + (book.id to book)
                    selectedItems.value = next
                    (onSelectionChange as Function1<Any?, Any?>).invoke(next)
                } else {
                    (onItemClick as Function1<Any?, Any?>?)?.invoke(book)
                }
            }
            val details = showDetails || expanded.value == true
            val longClick = androidx.compose.ui.Modifier.element("longClickable") {
                it.props["onLongClick"] = { (onItemLongClick as Function1<Any?, Any?>?)?.invoke(book) }
            }
            widgets.WidgetComposables.bookCard(
                longClick, book.materialId, if (details) book.title else "", book.type, 0f, book.wordCount,
                book.durationSeconds.toLong(), 200L, getCoverUrl, click, "", null,
                (selectedItems?.value as? Map<*, *>)?.containsKey(book.id) == true, false, null, -1f, "",
                ReservationActionStyle.Process, false, onItemAction == null,
                { _: Any? -> (onItemAction as Function1<Any?, Any?>?)?.invoke(book) },
                false, null, null, null, null, false, null, null, null, false, null, false, false,
                androidx.compose.runtime.currentComposer as UiComposer, 0, 0, 0, 0, 0, 0
            )
        }
    }
}
