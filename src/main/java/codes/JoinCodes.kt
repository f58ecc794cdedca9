package codes

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.JoinCode
import com.dorbelia.library.R
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

/** The join code screen's parts (decompiled callers pass composer and changed). */
object JoinCodes {
    /**
     * The group and organization that [joinCode] joins. Join hands the code's id to [onApply] (a
     * Single of whether it worked) in [scope]; once joined the screen leaves with [onDismiss],
     * otherwise it says so. A member of the group already ([profile]) gets no join button.
     * [onClose] closes the details.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun JoinCodeDetails(
        joinCode: JoinCode, onApply: (Any?) -> Any?, onDismiss: () -> Any?, onClose: () -> Any?,
        scope: CoroutineScope?, profile: BaseProfile?, composer: Any?, changed: Int,
    ) {
        val failed = remember(joinCode) { mutableStateOf(false) }
        emitNode("column", null) {
            Text(joinCode.groupName)
            joinCode.orgName?.let { Text(it) }
            if (failed.value) Text(stringResource(R.string.error_general))
            if (profile?.groups?.contains(joinCode.groupId) != true) {
                TextButton({
                    scope?.launch {
                        val joined = runCatching { (onApply(joinCode.id) as Single<*>).await() == true }.getOrDefault(false)
                        if (joined) onDismiss() else failed.value = true
                    }
                }) { Text(stringResource(R.string.action_join)) }
            }
            TextButton({ onClose() }) { Text(stringResource(R.string.close)) }
        }
    }
}
