@file:JvmName("BookComposablesKt")
@file:JvmMultifileClass

package app.ui

import com.dorbelia.core.models.EvmeRia
import com.dorbelia.core.models.MyListBook

/**
 * A My list [book] picked as a paper book (app.ui.screens.ActionTask kind 4): the book as an EvmeRia (the fields the two
 * share; its page count unknown) goes to [onSelect], then the form's [results], [selection] and [query] are cleared, as
 * its other pick (ActionTask kind 5) clears them.
 */
@Suppress("UNCHECKED_CAST")
fun buildEvmeRia(onSelect: Function1<*, *>, book: MyListBook, results: D0.a0_2, selection: D0.a0_2, query: D0.a0_2) {
    val paperBook = EvmeRia(
        id = book.id, author = book.author, materialId = book.materialId, title = book.title, description = null,
        wordCount = book.wordCount, totalPageCount = null, lix = book.lix, publisher = book.publisher,
    )
    (onSelect as (Any?) -> Any?)(paperBook)
    results.value = emptyList<Any?>()
    selection.value = null
    query.value = ""
}
