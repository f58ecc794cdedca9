package app.ui.login

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import app.account.LoginProvider

/** The login screen's Microsoft sign-in button, as the provider list calls it. */
object SignInButtons {
    /** A tap calls [onClick]; nothing while not [enabled] or [loading]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun SignInButton(modifier: Any?, onClick: () -> Unit, text: String?, enabled: Boolean, loading: Boolean, composer: Any?, changed: Int, defaults: Int) {
        Button(onClick = onClick, enabled = enabled && !loading) { Text(text ?: LoginProvider.Microsoft.displayName!!) }
    }
}
