/*
 * Wraps ConfirmBookContentHelper._setMyListBook as a zero-argument action. The book, list name,
 * done callback and search result are captured when the object is built and passed unchanged on
 * each invoke.
 */
package app.library.screens

import app.library.confirm.ConfirmBookContentHelper
import com.dorbelia.core.models.EvmeRia
import com.dorbelia.core.models.EvmeRiaSearchResult
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class SetMyListBookAction(
    val book: EvmeRia?,
    val listName: String?,
    val onDone: Function1<*, *>?,
    val result: EvmeRiaSearchResult?,
    val kind: Int,
) : FunctionReferenceImpl(
    0,
    Intrinsics.Kotlin::class.java,
    "_setMyListBook",
    "ConfirmBookContent\$_setMyListBook(Lcom/dorbelia/core/models/EvmeRia;Ljava/lang/String;Lkotlin/jvm/functions/Function1;Lcom/dorbelia/core/models/EvmeRiaSearchResult;)V",
    0,
), Function0<Any?> {
    /**
     * Both branches make the same call and return Unit, so kind has no effect on behavior.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                ConfirmBookContentHelper._setMyListBook(book, listName, onDone, result)
                return Unit
            }
            else -> {
                ConfirmBookContentHelper._setMyListBook(book, listName, onDone, result)
                return Unit
            }
        }
    }
}
