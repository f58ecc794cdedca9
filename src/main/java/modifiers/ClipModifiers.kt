package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import app.account.LoginProvider

/** The login provider list's e-mail button, under the name TabListContent calls it by. */
object ClipModifiers {
    /**
     * A home list row of another version (DelegatingLambda kind 2): [title], the row's [status]; a tap on
     * the title hands [item] to [onSelect], the buttons run [onPrimary] and [onSecondary] (not while the
     * status is Loading).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun clipContent(onPrimary: Function0<*>, onSecondary: Function0<*>, onSelect: Function1<*, *>, title: String?,
                    item: app.home2.HomeItem?, status: app.group.CheckoutStatus?, composer: Any?, changed: Int, defaults: Int) {
        androidx.compose.foundation.layout.Column {
            @Suppress("UNCHECKED_CAST")
            Text(title.orEmpty(), androidx.compose.ui.Modifier.clickable { (onSelect as Function1<Any?, Any?>)(item) })
            val enabled = status != app.group.CheckoutStatus.Loading
            Button(onClick = { onPrimary() }, enabled = enabled) { Text(title.orEmpty()) }
            Button(onClick = { onSecondary() }, enabled = enabled) { Text("Cancel") }
        }
    }

    /** The e-mail sign-in button: a tap calls [onClick]; nothing while not [enabled] or [loading]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ProviderButton(modifier: Any?, onClick: () -> Unit, enabled: Boolean, loading: Boolean, composer: Any?, changed: Int, defaults: Int) {
        Button(onClick = onClick, enabled = enabled && !loading) { Text(LoginProvider.Email.displayName!!) }
    }
}
