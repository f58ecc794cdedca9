package content

import androidx.compose.foundation.layout.Column
import androidx.compose.material.TextField
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavController
import app.garrario.GarraRioViewModel
import com.dorbelia.library.R
import components.AppButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/**
 * Kind 2: the join-code route's body: a field for a group's join [code] and a join button (busy
 * while [isBusy]); the codes joined are listed from [joined], with a close button ([onClose]).
 * A failed join puts its message in the view model's messageSubject, as a failed lookup does.
 */
class JoinCodesContent(
    private val navController: NavController,
    private val code: MutableState<String>,
    private val viewModel: GarraRioViewModel,
    private val onClose: () -> Unit,
    private val scope: CoroutineScope,
    private val isBusy: MutableState<Boolean>,
    private val joined: MutableState<List<String>>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Column {
            TextField(value = code.value, onValueChange = { code.value = it })
            AppButton(
                text = stringResource(R.string.action_join),
                isLoading = isBusy.value,
                onClick = { join(code.value.trim()) },
                enabled = code.value.isNotBlank() && !isBusy.value,
            )
            for (item in joined.value) {
                Text(text = item, style = MaterialTheme.typography.bodyLarge)
            }
            if (joined.value.isNotEmpty()) {
                AppButton(text = stringResource(R.string.general_close), onClick = onClose)
            }
        }
    }

    private fun join(value: String) {
        scope.launch {
            isBusy.value = true
            try {
                viewModel.applyCode(value).await()
                joined.value = joined.value + value
                code.value = ""
            } catch (e: Exception) {
                viewModel.messageSubject.onNext(e.message.orEmpty())
            } finally {
                isBusy.value = false
            }
        }
    }
}
