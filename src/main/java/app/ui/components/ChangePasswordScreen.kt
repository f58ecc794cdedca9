package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.emitNode
import androidx.compose.ui.res.stringResource
import com.dorbelia.library.R

/**
 * The change-password screen: back ([onBack]), the old, new and repeated password fields (their
 * values and change callbacks), a note while the repeat differs, and the change ([onChange]),
 * disabled while a change runs ([isChanging]).
 */
@Suppress("UNCHECKED_CAST")
fun ChangePasswordScreen(
    onBack: Function0<*>, oldPassword: String, newPassword: String, repeatedPassword: String,
    onOldChange: Function1<*, *>, onNewChange: Function1<*, *>, onRepeatedChange: Function1<*, *>,
    onChange: Function1<*, *>, isChanging: Boolean, composer: androidx.compose.runtime.Composer, changed: Int,
) {
    Column {
        IconButton(onClick = { onBack() }) { Text(stringResource(R.string.close)) }
        TextField(oldPassword, onOldChange as (String) -> Unit)
        TextField(newPassword, onNewChange as (String) -> Unit)
        TextField(repeatedPassword, onRepeatedChange as (String) -> Unit)
        if (repeatedPassword.isNotEmpty() && repeatedPassword != newPassword) Text(stringResource(R.string.error_password_dont_match))
        if (isChanging) emitNode("progress", null)
        Button(onClick = { (onChange as (Any?) -> Any?)(null) }, enabled = !isChanging) { Text(stringResource(R.string.ok)) }
    }
}
