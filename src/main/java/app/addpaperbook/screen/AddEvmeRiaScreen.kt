package app.addpaperbook.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.booksearch.ui.BookSearchViewModel

/**
 * Adding a paper book (ScreenContentLambda6 case 4): the ISBN lookup screen of [viewModel]; the
 * added book's ISBN goes to [onFinish], whether or not it was on My List. Back adds nothing.
 */
@Composable
fun AddEvmeRiaScreen(
    viewModel: BookSearchViewModel,
    onFinish: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") composer: Composer? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
) = com.dorbelia.library.add_paper_book.AddEvmeRiaScreen(
    viewModel,
    onBackClick = {},
    onFinish = { checkout -> checkout?.let { onFinish(it.materialId) } },
    onAddOwnedEvmeRia = { _, checkout -> onFinish(checkout.materialId) },
)
