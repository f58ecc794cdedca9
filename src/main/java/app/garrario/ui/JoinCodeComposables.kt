package app.garrario.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.JoinCode
import com.dorbelia.library.R
import kotlinx.coroutines.launch

/** The join-code parts of the group screens (decompiled callers pass composer and changed). */
object JoinCodeComposables {
    /**
     * A dialog with [joinCode] (the code and its group) that closes with [onDismiss]; with
     * [canRenew], a new code for the group can be made ([createCode] with the group id).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun JoinCodeDialog(joinCode: JoinCode, onDismiss: () -> Unit, createCode: suspend (String) -> Any?, canRenew: Boolean, composer: D0.o, changed: Int) {
        val scope = rememberCoroutineScope()
        emitNode("dialog", null, "onDismissRequest" to onDismiss) {
            Text(joinCode.groupName)
            Text(joinCode.id)
            if (canRenew) TextButton({ scope.launch { createCode(joinCode.groupId) } }) { Text(stringResource(R.string.general_ok)) }
            TextButton(onDismiss) { Text(stringResource(R.string.close)) }
        }
    }
}
