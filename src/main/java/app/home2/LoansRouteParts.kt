package app.home2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.firebase.FirebaseProject
import navigation.NavBridge
import app.details.DetailsViewModel
import app.home.LoansViewModel
import app.session.SessionState
import coil.compose.rememberAsyncImagePainter
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.MyListBook
import com.dorbelia.library.R
import kotlinx.coroutines.CoroutineScope

/** The loans screen's header: the profile header of [BookRowContent] (kind 1, the loans title). */
@Composable
fun HomeTopBar(
    navController: NavHostController,
    appBarState: NavBridge,
    onOpenDrawer: () -> Unit,
    onOpenSearch: () -> Unit,
    viewModel: LoansViewModel,
    searchActiveState: MutableState<*>,
    searchQueryState: MutableState<*>,
) {
    BookRowContent(navController, appBarState, onOpenDrawer, onOpenSearch, viewModel, searchActiveState, searchQueryState, 1)
        .invoke(currentComposer, 0)
}

/** The details route's top bar: back ([onBack]). */
@Composable
@Suppress("UNUSED_PARAMETER")
fun DetailsTopBar(
    navController: NavHostController,
    appBarState: NavBridge,
    onOpenDrawer: () -> Unit,
    onOpenSearch: () -> Unit,
    viewModel: DetailsViewModel,
    onBack: () -> Unit,
    myListState: MutableState<List<MyListBook>>,
    accountState: MutableState<FirebaseProject>,
) {
    Row {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
    }
}

/**
 * The loaned book's details: its cover, title, authors and description, and the read button that
 * opens it ([onOpenBook] with its id); a progress indicator while the lists refresh.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun DetailsContent(
    book: MutableState<ICheckoutBook?>,
    loanId: MutableState<String?>,
    viewModel: DetailsViewModel,
    isRefreshingState: MutableState<Boolean>,
    onOpenBook: (String) -> Unit,
    session: SessionState,
    navController: NavHostController,
    tabIndex: MutableIntState,
    errorState: MutableState<ErrorState?>,
    searchActiveState: MutableState<Boolean>,
) {
    Column {
        if (isRefreshingState.value) CircularProgressIndicator()
        val current = book.value
        if (current != null) {
            Image(rememberAsyncImagePainter(viewModel.getCoverUrl(current.materialId)), contentDescription = current.title)
            Text(current.title)
            Text(current.author.joinToString())
            current.description?.let { Text(it) }
            TextButton(onClick = { onOpenBook(current.materialId) }) { Text(stringResource(R.string.read)) }
        }
    }
}

/** Puts the loan of the selected book ([selectedBookIdState]) and its loan id into [book] and [loanId]. */
@Suppress("UNUSED_PARAMETER")
fun loadBookDetails(
    entry: NavBackStackEntry,
    selectedBookIdState: MutableState<String?>,
    book: MutableState<ICheckoutBook?>,
    viewModel: DetailsViewModel,
    loanId: MutableState<String?>,
) {
    val loan = viewModel.loans.firstOrNull { it.materialId == selectedBookIdState.value } ?: return
    book.value = loan
    loanId.value = loan.id
}

/**
 * Opens the loan of [bookId]: the loan goes to [startBookDownload], which hands it to [onOpenBook]
 * (the graph's opener, taking the ICheckoutBook) once its download is checked.
 */
@Suppress("UNCHECKED_CAST")
fun openLoanedBook(
    viewModel: LoansViewModel,
    scope: CoroutineScope,
    onOpenBook: Function1<*, *>,
    overlayState: MutableState<Boolean>,
    errorState: MutableState<ErrorState?>,
    bookId: String,
) {
    val loan = viewModel.loans.firstOrNull { it.materialId == bookId } ?: return
    startBookDownload(viewModel, scope, onOpenBook as (ICheckoutBook) -> Unit, overlayState, errorState, loan)
}
