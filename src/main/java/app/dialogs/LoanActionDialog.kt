package app.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import app.group.CheckoutStatus
import app.home2.LoanAction
import coil.compose.rememberAsyncImagePainter
import com.dorbelia.library.R

/**
 * The dialog of a book's [action] (return the loan of [bookId], or take it off My list): its cover,
 * the confirm button ([onConfirm], off while [status] is Loading) and cancel ([onDismiss]).
 */
@Composable
fun LoanActionDialog(
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
    getCoverUrl: (String) -> Any?,
    bookId: String,
    action: LoanAction,
    status: CheckoutStatus = CheckoutStatus.Finished,
) {
    Dialog(onDismissRequest = onDismiss) {
        Column {
            Image(rememberAsyncImagePainter(getCoverUrl(bookId)), contentDescription = null)
            if (action == LoanAction.ReturnLoan) Text(stringResource(R.string.general_return_book))
            if (status == CheckoutStatus.Loading) CircularProgressIndicator()
            TextButton(onClick = onConfirm, enabled = status != CheckoutStatus.Loading) {
                Text(stringResource(if (action == LoanAction.ReturnLoan) R.string.general_yes_return else R.string.general_remove_book_from_my_list))
            }
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        }
    }
}
