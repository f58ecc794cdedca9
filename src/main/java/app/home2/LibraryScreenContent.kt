/*
 * Builds the composable bodies for two navigation routes, each returned as a lambda over the back
 * stack entry. The loans body shows the loan list and re-runs viewModel.refreshLoans whenever the
 * list in myListState changes. Tapping return on a loan stores its id and book as the selected
 * pair, and the return dialog is shown while that pair is non-null. Confirming launches
 * CheckoutBookLambda on the given scope; it sets returnStatus to Finished whether or not the
 * return succeeds, and on failure also sets errorState and showErrorState. The details body keeps
 * a book and loan id in remembered state, fills them through loadBookDetails and shares them with
 * the top bar and content.
 */
package app.home2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.firebase.FirebaseProject
import navigation.NavBridge
import app.details.DetailsViewModel
import app.dialogs.LoanActionDialog
import app.group.CheckoutStatus
import app.home.LoansViewModel
import app.loans.LoansScreen
import app.session.SessionState
import app.ui.layout.TitledScreen
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.MyListBook
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Content of the loans route: the loan list and, while a loan is selected,
 * the dialog that returns it.
 */
fun loansRouteContent(
    viewModel: LoansViewModel,
    selectedBookIdState: MutableState<String?>,
    scope: CoroutineScope,
    onOpenBook: (String) -> Unit,
    overlayState: MutableState<Boolean>,
    myListState: MutableState<List<MyListBook>>,
    accountState: MutableState<FirebaseProject>,
    isRefreshingState: MutableState<Boolean>,
    errorState: MutableState<ErrorState?>,
    navController: NavHostController,
    appBarState: NavBridge,
    onOpenDrawer: () -> Unit,
    onOpenSearch: () -> Unit,
    searchActiveState: MutableState<Boolean>,
    searchQueryState: MutableState<String>,
    showErrorState: MutableState<Boolean>,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
  val loans = remember { viewModel.loans }
  val returnStatus = rememberSaveable { mutableStateOf(CheckoutStatus.Finished) }
  val myList = myListState.value
  LaunchedEffect(myList) { viewModel.refreshLoans() }
  val selectedLoan = remember { mutableStateOf<Pair<String, ICheckoutBook>?>(null) }

  LoansScreen(
      loans = loans,
      getCoverUrl = viewModel::getCoverUrl,
      showLoanActions = true,
      isRefreshing = isRefreshingState.value,
      selectedBookIdState = selectedBookIdState,
      account = accountState.value,
      loanState = viewModel.loanStateFlow,
      onBookClick = { bookId: String ->
        openLoanedBook(viewModel, scope, onOpenBook, overlayState, errorState, bookId)
      },
      tabIndex = viewModel.tabIndex,
      overlayState = overlayState,
      onReturnLoan = { bookId: String, book: ICheckoutBook -> selectedLoan.value = bookId to book },
      canRenewLoan = viewModel.loanActions::canRenewLoan,
      renewLoan = viewModel.loanActions::renewLoan,
      topBar = {
        HomeTopBar(
            navController,
            appBarState,
            onOpenDrawer,
            onOpenSearch,
            viewModel,
            searchActiveState,
            searchQueryState,
        )
      },
  )

  val selected = selectedLoan.value
  if (selected != null) {
    // The pair is read into a local before the dialog is built, so onConfirm passes
    // CheckoutBookLambda the pair that was selected when the dialog was composed. Its second
    // element is an ICheckoutBook, so the lambda's cast succeeds. Dismissing clears the selection,
    // which hides the dialog, and resets returnStatus, so the next loan picked starts at Finished.
    LoanActionDialog(
        onDismiss = {
          selectedLoan.value = null
          returnStatus.value = CheckoutStatus.Finished
        },
        onConfirm = {
          scope.launch(
              block = CheckoutBookLambda(viewModel, selected, errorState, showErrorState, returnStatus))
        },
        getCoverUrl = viewModel::getCoverUrl,
        bookId = selected.first,
        action = LoanAction.ReturnLoan,
        status = returnStatus.value,
    )
  }
}

/**
 * Content of the book details route. The book is loaded again whenever the
 * back stack entry changes.
 */
fun detailsRouteContent(
    selectedBookIdState: MutableState<String?>,
    viewModel: DetailsViewModel,
    overlayState: MutableState<Boolean>,
    navController: NavHostController,
    appBarState: NavBridge,
    onOpenDrawer: () -> Unit,
    onOpenSearch: () -> Unit,
    onBack: () -> Unit,
    myListState: MutableState<List<MyListBook>>,
    accountState: MutableState<FirebaseProject>,
    isRefreshingState: MutableState<Boolean>,
    onOpenBook: (String) -> Unit,
    session: SessionState,
    tabIndex: MutableIntState,
    errorState: MutableState<ErrorState?>,
    searchActiveState: MutableState<Boolean>,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
  val book = remember { mutableStateOf<ICheckoutBook?>(null) }
  val loanId = remember { mutableStateOf<String?>(null) }
  LaunchedEffect(backStackEntry) {
    // Keyed on the back stack entry, so the effect is cancelled and restarted for each new entry.
    // The book and loanId states start as null and are passed in as MutableState objects, not as
    // values.
    loadBookDetails(backStackEntry, selectedBookIdState, book, viewModel, loanId)
  }
  TitledScreen(
      2131953212,
      overlayState,
      {
        // The top bar gets myListState and accountState, which this route uses nowhere else, and
        // shares viewModel with the content below.
        DetailsTopBar(
            navController,
            appBarState,
            onOpenDrawer,
            onOpenSearch,
            viewModel,
            onBack,
            myListState,
            accountState,
        )
      },
      {
        // DetailsContent gets the same book and loanId state objects that loadBookDetails
        // receives, so any value stored in them recomposes this content.
        DetailsContent(
            book,
            loanId,
            viewModel,
            isRefreshingState,
            onOpenBook,
            session,
            navController,
            tabIndex,
            errorState,
            searchActiveState,
        )
      },
  )
}
