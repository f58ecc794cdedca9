package com.dorbelia.library.add_paper_book

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.booksearch.ui.BookSearchViewModel
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaLookUpType
import com.dorbelia.core.models.MyListBook

/**
 * Adding a paper book: the ISBN (the material id of a My List book, when the fragment was given
 * one) is checked out through the PaperBooks lookup; the new checkout goes to [onFinish], or with
 * its My List book to [onAddOwnedEvmeRia]. A failed lookup shows its reason and stays.
 */
@Composable
fun AddEvmeRiaScreen(
    viewModel: BookSearchViewModel,
    onBackClick: () -> Unit,
    onFinish: (EvmeRiaCheckout?) -> Unit,
    onAddOwnedEvmeRia: (MyListBook?, EvmeRiaCheckout) -> Unit
) {
    val isbn = remember { mutableStateOf(viewModel.searchSubject.value ?: "") }
    val error = remember { mutableStateOf<String?>(null) }
    Column {
        Text("Add a paper book")
        TextField(value = isbn.value, onValueChange = { isbn.value = it }, label = { Text("ISBN") }, singleLine = true)
        Button(onClick = {
            viewModel.searchSubject.p(isbn.value)
            val lookUpType = viewModel.lookUpType ?: EvmeRiaLookUpType.Isbn
            viewModel.bookRepository.lookup(mapOf("isbn" to isbn.value.trim()), lookUpType).subscribe(
                { result ->
                    val checkout = result as EvmeRiaCheckout
                    viewModel.checkout.p(checkout)
                    val book = viewModel.myListBook.value
                    if (book != null) onAddOwnedEvmeRia(book, checkout) else onFinish(checkout)
                },
                { error.value = it.message }
            )
        }) { Text("Add book") }
        error.value?.let { Text(it) }
        Button(onClick = onBackClick) { Text("Back") }
    }
}
