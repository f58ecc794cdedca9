package app.evmeria.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.emitNode
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.EvmeRia
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaSearchResult
import com.dorbelia.core.models.MyListBook
import com.dorbelia.library.R

/**
 * The paper book screen: the book ([evmeRia], or the catalogue's [result] for it) with its cover
 * ([getCoverUrl] of its isbn). Without a [checkout], adding it makes one ([createCheckout] with
 * the book and [onCheckout] for the new checkout; a result that is no paper book of the catalogue
 * goes through [createManualCheckout]); with one, it can be opened ([onCheckout]) and switched
 * active or not ([toggleCheckoutActive]). A book of the user's list ([myListBook]) can be taken
 * instead ([setMyListBook]). Close hands null to [onClose].
 */
@Suppress("UNCHECKED_CAST")
fun EvmeRiaScreen(
    result: EvmeRiaSearchResult?, evmeRia: EvmeRia?, onCheckout: Function1<*, *>, getCoverUrl: Function1<*, *>,
    createCheckout: Function2<*, *, *>, onClose: Function1<*, *>, checkout: EvmeRiaCheckout?,
    toggleCheckoutActive: Function1<*, *>, createManualCheckout: Function1<*, *>, setMyListBook: Function1<*, *>,
    myListBook: MyListBook?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
) {
    val book = evmeRia ?: result?.let {
        EvmeRia(it.id, it.author, it.isbn, it.title, it.description, 0L, it.totalPageCount, 0L, it.publisher.orEmpty())
    }
    Column {
        IconButton(onClick = { (onClose as (Any?) -> Any?)(null) }) { Text(stringResource(R.string.close)) }
        if (book != null) {
            val cover = result?.coverUrl ?: (getCoverUrl as (Any?) -> Any?)(book.materialId)
            emitNode("image", null, "contentDescription" to book.title, "url" to cover)
            Text(book.title)
            Text(book.author.joinToString())
            if (checkout == null) {
                Button(onClick = {
                    if (evmeRia == null && result?.type != BookType.EvmeRia) (createManualCheckout as (Any?) -> Any?)(book)
                    else (createCheckout as (Any?, Any?) -> Any?)(book, onCheckout)
                }) { Text(stringResource(R.string.add_paper_book)) }
            }
        }
        if (checkout != null) {
            Button(onClick = { (onCheckout as (Any?) -> Any?)(checkout) }) { Text(checkout.title) }
            emitNode("switch", null, "checked" to checkout.active,
                "onCheckedChange" to { _: Boolean -> (toggleCheckoutActive as (Any?) -> Any?)(checkout) })
        }
        if (myListBook != null) {
            Button(onClick = { (setMyListBook as (Any?) -> Any?)(myListBook) }) { Text(myListBook.title) }
        }
    }
}
