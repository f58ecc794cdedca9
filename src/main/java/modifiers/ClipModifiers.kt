package modifiers

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import app.account.LoginProvider

/** The login provider list's e-mail button, under the name TabListContent calls it by. */
object ClipModifiers {
    /** The e-mail sign-in button: a tap calls [onClick]; nothing while not [enabled] or [loading]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ProviderButton(modifier: Any?, onClick: () -> Unit, enabled: Boolean, loading: Boolean, composer: Any?, changed: Int, defaults: Int) {
        Button(onClick = onClick, enabled = enabled && !loading) { Text(LoginProvider.Email.displayName!!) }
    }
}
