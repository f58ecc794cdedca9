package app.elridex.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.rxjava3.subscribeAsState
import app.elridex.ElriDexActionLambda
import app.elridex.ElriDexCallbackLambda
import app.elridex.ElriDexViewModel
import app.elridex.checkCanLoan
import app.ui.screens.ScreenContentLambda2
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.ReservationType
import com.dorbelia.core.models.SearchField
import com.dorbelia.library.R
import com.dorbelia.library.ui.components.BiblioBottomSheetContentType
import kotlinx.coroutines.launch

/**
 * The book details page (ElriDexFragment through ScreenContentLambda6 case 2): the view model's
 * book with its authors, series, target ages and genres (each opens a search) and lists of books, and the loan action: read
 * the loaned book, or, as the loan service answers (checkCanLoan), borrow, reserve or wish it, or the limit that
 * refuses it; a reservation or wish can be cancelled. The composer, changed and default arguments of the decompiled
 * call are left to the runtime's current composer.
 */
@Composable
fun ElriDexScreen(
    viewModel: ElriDexViewModel,
    openReader: (ILoan) -> Unit,
    onBack: ElriDexActionLambda,
    openSearch: (SearchField, String) -> Unit,
    openSearchWithAgeRange: (IntRange) -> Unit,
    openElriDex: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") openSeries: ElriDexCallbackLambda,
    @Suppress("UNUSED_PARAMETER") openAddEvmeRia: (MyListBook) -> Unit,
    @Suppress("UNUSED_PARAMETER") openBottomSheet: (BiblioBottomSheetContentType) -> Unit,
    editReservations: () -> Unit,
    @Suppress("UNUSED_PARAMETER") goToDataConsent: () -> Unit,
    @Suppress("UNUSED_PARAMETER") composer: Composer? = null,
    @Suppress("UNUSED_PARAMETER") changed: Int = 0,
    @Suppress("UNUSED_PARAMETER") default: Int = 0,
) {
    val book = viewModel.bookState.subscribeAsState(null as Book?).value
    val loan = viewModel.loanState.value.value
    val reservation = viewModel.reservationState.value.value
    val canLoan = viewModel.pendingState.value?.canLoan
    val scope = rememberCoroutineScope()
    LaunchedEffect(book?.materialId) { book?.let { runCatching { checkCanLoan(viewModel, it.materialId) } } }
    Column {
        TextButton(onClick = onBack) { Text("Back") }
        if (book == null) return@Column
        Text(book.title)
        book.author.forEach { author ->
            TextButton(onClick = { openSearch(SearchField.Author, author) }) { Text(author) }
        }
        // a series opens the search of its title (the first commit's SearchFieldAction 0), as the book has no collection id
        book.seriesTitle?.let { series ->
            TextButton(onClick = { openSearch(SearchField.CollectionTitle, series) }) { Text(series) }
        }
        // the first commit's age-range (4) and genre (5) chips; a genre searches the books of that genre
        if (book.targetAges.isNotEmpty()) {
            val ages = book.targetAges.min()..book.targetAges.max()
            ScreenContentLambda2(listOf(ages), openSearchWithAgeRange, 4).invoke(currentComposer, 0)
        }
        book.genre?.let { ScreenContentLambda2(it, { genre: Any?, _: Any? -> openSearch(SearchField.Genre, genre as String) }, 5).invoke(currentComposer, 0) }
        book.description?.let { Text(it) }
        // the same series', the same author's and related books (BookEventHandler's searches), each opening its page
        for (books in listOf(viewModel.loanStatusState, viewModel.wishStatusState, viewModel.reservationStatusState)) {
            books.value.map { it as Book }.forEach { TextButton(onClick = { openElriDex(it.materialId) }) { Text(it.title) } }
        }
        // a refused loan asks the service again, which then names the limit
        val borrow = { scope.launch { if (viewModel.requestLoan(book.materialId).loan == null) runCatching { checkCanLoan(viewModel, book.materialId) } } }
        when {
            loan != null -> Button(onClick = { viewModel.startEbookDownload(loan) { openReader(loan) } }) { Text("Read") }
            reservation != null && canLoan != LoanResponseType.Loanable -> {}
            canLoan == LoanResponseType.Reservable -> Button(onClick = { scope.launch { viewModel.reserveLoan(book.materialId) } }) { Text("Reserve") }
            canLoan == LoanResponseType.Wishable || canLoan == LoanResponseType.Unavailable ->
                Button(onClick = { scope.launch { viewModel.wishLoan(book.materialId) } }) { Text("Wish") }
            canLoan == LoanResponseType.ConcurrentLimitExceeded -> Text(stringResource(R.string.general_too_many_loans))
            canLoan == LoanResponseType.MonthlyLimitExceeded -> Text(stringResource(R.string.general_too_many_loans_in_month))
            canLoan == LoanResponseType.NoValidCredentials -> Text(stringResource(R.string.error_credentials_not_valid))
            else -> Button(onClick = { borrow() }) { Text("Borrow") }
        }
        if (reservation != null) {
            TextButton(onClick = editReservations) { Text("Reservations") }
            // the reservation or wish is cancelled by its own call
            val cancel = { scope.launch { if (reservation.reservationType == ReservationType.Wish) viewModel.deleteWish(book.materialId) else viewModel.deleteReservation(book.materialId) } }
            TextButton(onClick = { cancel() }) { Text(stringResource(R.string.general_return_reservation)) }
        }
    }
}
