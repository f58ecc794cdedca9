package app.content

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.emitNode
import androidx.compose.ui.res.stringResource
import app.auth.viewmodel.ProfileViewModel
import com.dorbelia.library.R

/**
 * A screen body called with (composer, changed), chosen by [kind]; 7: the profile's body: the
 * history consent ([viewModel]'s, switched by a tap), settings ([onSettings]) and log out, which
 * asks first ([askState] holds whether the question shows) and then runs [onLogOut].
 */
class ScreenBodyContent(
    private val onSettings: Function0<*>,
    private val scope: Lc.e_2,
    private val viewModel: ProfileViewModel,
    private val onLogOut: Function0<*>,
    private val askState: D0.a0_2,
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Column {
            emitNode("switch", null, "checked" to (viewModel.historyConsent.value ?: true),
                "onCheckedChange" to { checked: Boolean -> viewModel.historyConsent.onNext(checked) })
            TextButton({ onSettings() }) { Text(stringResource(R.string.settings)) }
            if (askState.value == true) {
                Text(stringResource(R.string.general_are_you_sure_you_want_to_log_out))
                Button(onClick = { askState.value = false; onLogOut() }) { Text(stringResource(R.string.ok)) }
                TextButton({ askState.value = false }) { Text(stringResource(R.string.cancel)) }
            } else {
                TextButton({ askState.value = true }) { Text(stringResource(R.string.general_are_you_sure_you_want_to_log_out)) }
            }
        }
        return Unit
    }
}
