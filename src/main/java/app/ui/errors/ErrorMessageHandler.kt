package app.ui.errors

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.ui.state.ErrorState
import com.dorbelia.library.R

/**
 * Shows the error that [errorState] (a screen's ErrorState or its MutableState) holds, with a close
 * button that clears it; nothing while it holds none.
 */
@Composable
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ErrorMessageHandler(errorState: Any?, composer: Any? = null, changed: Int = 0) {
    val state = (if (errorState is ErrorState) errorState.state else errorState) as? MutableState<Any?> ?: return
    val error = state.value ?: return
    Column {
        Text((error as? Throwable)?.message ?: error.toString())
        TextButton(onClick = { state.value = null }) { Text(stringResource(R.string.close)) }
    }
}
