package app.loans

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.firebase.FirebaseProject
import app.home.LoanState
import app.ui.layout.TitledScreen
import app.ui.theme.AppColors
import coil.compose.rememberAsyncImagePainter
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.ILoan
import com.dorbelia.library.R
import kotlinx.coroutines.launch

/**
 * The loans screen: [topBar] above the loaned books (cover, title, reading progress from
 * [loanState]), a tap opens one ([onBookClick]); with [showLoanActions] each has its return button
 * and, where [canRenewLoan], its renew button. While [overlayState] holds true the popup shows.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun LoansScreen(
    loans: List<ILoan>,
    getCoverUrl: (String) -> String,
    showLoanActions: Boolean,
    isRefreshing: Boolean,
    selectedBookIdState: MutableState<String?>,
    account: FirebaseProject,
    loanState: State<Map<String, LoanState>>,
    onBookClick: (String) -> Unit,
    tabIndex: MutableIntState,
    overlayState: MutableState<Boolean>,
    onReturnLoan: (String, ICheckoutBook) -> Unit,
    canRenewLoan: (String) -> Boolean,
    renewLoan: suspend (String) -> Unit,
    topBar: @Composable () -> Unit,
) {
    val scope = rememberCoroutineScope()
    TitledScreen(2131953212, overlayState, topBar) {
        Column {
            if (isRefreshing) CircularProgressIndicator()
            loans.forEach { loan ->
                val id = loan.materialId
                val outline = if (selectedBookIdState.value == id) Modifier.border(2.dp, AppColors.accent) else Modifier
                Column(outline.clickable { onBookClick(id) }) {
                    Image(rememberAsyncImagePainter(getCoverUrl(id)), contentDescription = loan.title)
                    Text(loan.title)
                    val progress = loanState.value[id]?.progress
                    if (progress != null) LinearProgressIndicator(progress = { progress.toFloat() })
                    if (showLoanActions) {
                        Row {
                            TextButton(onClick = { onReturnLoan(id, loan) }) { Text(stringResource(R.string.general_return_book)) }
                            if (canRenewLoan(id)) {
                                TextButton(onClick = { scope.launch { renewLoan(id) } }) { Text(stringResource(R.string.general_renew_loan)) }
                            }
                        }
                    }
                }
            }
        }
    }
}
