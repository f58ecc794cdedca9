package app.main

import app.audio.playback.AudioPlaybackViewModel
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.ICheckoutBook

/** Flow steps for checkout books, picked by kind: book lookup, pairing and error forwarding. */
internal class CheckoutBookLookup(
    private val kind: Int,
    private val viewModel: AudioPlaybackViewModel? = null,
) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(input: Any?, extra: Any?): Any? = when (kind) {
        0 -> findBook(input as List<ICheckoutBook>, extra as Pair<String, BookType>?)
        // `as` binds tighter than `to`, so this pairs the cast book with a nullable Double.
        1 -> input as ICheckoutBook to extra as Double?
        2 -> {
            // input is the flow collector of the catch handler; only the error is forwarded
            viewModel!!.errorHandler(extra as Throwable)
            Unit
        }
        else -> input to extra as Unit?
    }

    private fun findBook(
        books: List<ICheckoutBook>,
        lookup: Pair<String, BookType>?,
    ) = lookup?.let { (id, type) ->
        books.firstOrNull {
            // Paper books match on either id or materialId, and other types on materialId only. A
            // null lookup or no match yields null.
            if (type == BookType.EvmeRia) it.id == id || it.materialId == id
            else it.materialId == id
        }
    }

}
