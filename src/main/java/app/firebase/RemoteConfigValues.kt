package app.firebase

import app.account.LoginProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.gson.Gson

/**
 * The active Remote Config values of the selected project by key, with the settings the app reads
 * from them. A missing key reads as its default.
 */
class RemoteConfigValues(private val byKey: Map<String, FirebaseRemoteConfigValue>) :
    Map<String, FirebaseRemoteConfigValue> by byKey {
    private fun string(key: String): String = byKey[key]?.asString() ?: ""

    private fun flag(key: String, default: Boolean): Boolean =
        byKey[key]?.asString()?.takeIf { it.isNotEmpty() }?.toBooleanStrictOrNull() ?: default

    /** "login_providers", a JSON array of provider ids; ids of no known provider are dropped. */
    val loginProviders: List<LoginProvider>
        get() = Gson().fromJson(string("login_providers").ifEmpty { "[]" }, Array<String>::class.java)
            .mapNotNull { LoginProvider.fromValue(it) }

    /** How many devices a user may read on; -1 when not set. */
    val maxDevices: Int get() = string("user_devices_max_amount").toIntOrNull() ?: -1

    val supportEmail: String get() = string("support_email")

    val isLoginEnabled: Boolean get() = flag("is_login_enabled", true)

    /** Whether the selected project is open for use. */
    val isEnabled: Boolean get() = flag("is_project_enabled", true)

    /** The Microsoft app's client id for sign-in. */
    val clientId: String get() = string("microsoft_client_id")

    /** The help page of a feature: "support_url_<path>". */
    fun supportUrl(path: String): String = string("support_url_$path")

    /** Whether a feature is supported: "is_supported_<path>", or the default when not set. */
    fun isSupported(path: String, default: Boolean): Boolean = flag("is_supported_$path", default)
}
