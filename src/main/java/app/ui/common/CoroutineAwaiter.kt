package app.ui.common

import androidx.compose.runtime.composerEmitNode
import com.dorbelia.core.models.LibraryCard
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.rx3.await

object CoroutineAwaiter {
    /** One library card to pick: its library's name and card number; a click hands the card to [onClick]. */
    @JvmStatic
    fun LibraryCardItem(card: LibraryCard, selected: Boolean, onClick: Function1<Any?, Any?>, composer: D0.o, changed: Int) {
        composerEmitNode(composer, "row", null, "onClick" to { onClick(card) }, "selected" to selected) {
            composerEmitNode(composer, "text", null, "text" to card.libraryName)
            composerEmitNode(composer, "text", null, "text" to card.cardNumber)
        }
    }

    /** Suspends until the single succeeds, giving its value, or throws its error. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun await(single: SingleSource<*>): Any? = (single as SingleSource<Any>).await()

    /** Subscribes to the source: each item goes to [onNext], an error to [onError]. */
    @JvmStatic
    fun subscribe(source: Observable<*>, onError: (Any?) -> Any?, onNext: (Any?) -> Any?): Disposable =
        source.subscribe({ onNext(it) }, { onError(it) })
}
