package app.garrario.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rxjava3.subscribeAsState
import app.garrario.GarraRioViewModel
import com.dorbelia.core.models.JoinCode

/** The join-code screen. */
object GarraRioScreens {
    /**
     * Looks up the join code [joinCodeId] (when there is one) and shows the group it leads to, with
     * a button that joins it and then runs [onAction]; a failed lookup shows its message. Without a
     * code (opened from the Community tab) the user types one in and looks it up. [route] is where
     * the screen was opened from.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun GarraRioScreen(viewModel: GarraRioViewModel, onAction: () -> Unit, route: String?, joinCodeId: String,
                       composer: Any?, changed: Int) {
        LaunchedEffect(joinCodeId) { if (joinCodeId.isNotEmpty()) viewModel.getCode(joinCodeId) }
        val joinCode = viewModel.joinCodeResults.subscribeAsState(null as JoinCode?).value
        val message = viewModel.messageSubject.subscribeAsState("").value
        val typed = remember { mutableStateOf("") }
        Column {
            if (joinCode == null) {
                OutlinedTextField(typed.value, { typed.value = it }, placeholder = { Text("Code") })
                TextButton(onClick = { viewModel.getCode(typed.value) }, enabled = typed.value.isNotEmpty()) { Text("Find group") }
            }
            if (joinCode != null) {
                Text(joinCode.groupName)
                TextButton(onClick = {
                    viewModel.compositeDisposable.add(viewModel.garraRioRepository.joinGroup(joinCode.id).subscribe({ onAction() }, {}))
                }) { Text("Join") }
            }
            if (message.isNotEmpty()) Text(message)
        }
    }
}
