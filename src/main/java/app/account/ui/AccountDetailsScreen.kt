package app.account.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.TextField
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.account.AccountViewModel
import com.dorbelia.library.R

/**
 * The account's details: back ([onBack]), the account's email, the [title] text, and a field
 * ([valueState], typed into) whose value ok hands to [onSave], and the view model's error message
 * when there is one. [sheetState] is the scaffold state of the screen that shows it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AccountDetailsScreen(
    viewModel: AccountViewModel, onBack: Function0<*>, title: String, onSave: Function1<*, *>,
    valueState: D0.a0_2, sheetState: B0.f0_2, composer: androidx.compose.runtime.Composer, changed: Int,
) {
    Column {
        IconButton(onClick = { onBack() }) { Text(stringResource(R.string.close)) }
        Text(title)
        Text(viewModel.uiState.value.email)
        TextField(valueState.value as String? ?: "", { valueState.value = it })
        viewModel.errorMessage.value?.takeIf { it.isNotEmpty() }?.let { Text(it) }
        Button(onClick = { (onSave as (Any?) -> Any?)(valueState.value) }) { Text(stringResource(R.string.ok)) }
    }
}
