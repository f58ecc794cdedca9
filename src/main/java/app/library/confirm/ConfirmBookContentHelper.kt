package app.library.confirm

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.dorbelia.library.R
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.EvmeRia
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaSearchResult
import com.dorbelia.core.models.MyListBook
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.joda.time.Instant

/**
 * The book-confirmation screen's actions that the paper-book checkout's references
 * (CreateCheckoutFunction, SetMyListBookAction) call, written from those calls.
 */
object ConfirmBookContentHelper {

    /**
     * The book-confirmation card (CheckoutListContent's first item): [title] and [code] over the
     * search [result]'s book (its title and authors) or, once there is one, the [checkout] made of it;
     * continue hands the result to [onConfirm], cancel runs [onDismiss]. [state] holds the checkout
     * made (createOrActivateCheckout's pending value), which the card shows while it is set.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun ConfirmBookContent(
        title: String?, code: String?, result: EvmeRiaSearchResult?, onConfirm: Function1<*, *>?, state: MutableState<*>?,
        onDismiss: Function0<*>?, checkout: EvmeRiaCheckout?, modifier: Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        val made = state?.value as? EvmeRiaCheckout ?: checkout
        Column {
            if (title != null) Text(title)
            if (code != null) Text(code)
            if (made != null) Text(made.title)
            else if (result != null) {
                Text(result.title)
                Text(result.author.joinToString())
            }
            Button(onClick = { (onConfirm as Function1<Any?, Any?>?)?.invoke(result) }) { Text(stringResource(R.string.general_continue)) }
            Button(onClick = { onDismiss?.invoke() }) { Text(stringResource(R.string.general_cancel)) }
        }
    }

    /**
     * Start reading the confirmed paper book: a standing [checkout] is handed on as it is; without one
     * [onCheckout] (the view model's createCheckout(book, onCreated)) makes one of [book]. The checkout
     * goes into [pending] and to [onConfirm]; [loading] is true meanwhile. [agreed] and [result] are
     * the screen's selection and search result, which the call only carries.
     */
    @JvmStatic
    fun createOrActivateCheckout(
        checkout: EvmeRiaCheckout?, book: EvmeRia?, onConfirm: Function1<*, *>?, pending: MutableState<*>?,
        result: EvmeRiaSearchResult?, onCheckout: Function2<*, *, *>?, loading: MutableState<*>?,
        agreed: MutableState<*>?, continuation: Continuation<*>?,
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val done = { made: EvmeRiaCheckout ->
            (pending as MutableState<Any?>?)?.value = made
            (onConfirm as Function1<Any?, Any?>?)?.invoke(made)
            (loading as MutableState<Any?>?)?.value = false
        }
        val work: suspend () -> Unit = {
            @Suppress("UNCHECKED_CAST")
            (loading as MutableState<Any?>?)?.value = true
            when {
                checkout != null -> done(checkout)
                book != null -> (onCheckout as Function2<Any?, Any?, Any?>?)?.invoke(book, done)
                else -> (loading as MutableState<Any?>?)?.value = false
            }
        }
        @Suppress("UNCHECKED_CAST")
        return work.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    /**
     * Put the confirmed book on the user's list: a [MyListBook] of [book] (or, without one, of the
     * search [result]) handed to [onDone]. [listName], the screen's label, the call only carries.
     */
    @JvmStatic
    fun _setMyListBook(book: EvmeRia?, listName: String?, onDone: Function1<*, *>?, result: EvmeRiaSearchResult?) {
        val entry = when {
            book != null -> MyListBook(
                book.id, book.materialId, BookType.EvmeRia, book.wordCount, 0.0, book.lix, Instant.now(),
                book.title, book.author, book.publisher,
            )
            result != null -> MyListBook(
                result.id, result.isbn, BookType.EvmeRia, 0L, 0.0, 0L, Instant.now(), result.title, result.author,
                result.publisher.orEmpty(),
            )
            else -> return
        }
        @Suppress("UNCHECKED_CAST")
        (onDone as Function1<Any?, Any?>?)?.invoke(entry)
    }
}
