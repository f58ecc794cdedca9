// Stand-in for Compose ui-text intl Locale: the platform locale.
package androidx.compose.ui.text.intl

class Locale(val platformLocale: java.util.Locale) {
    val language: String get() = platformLocale.language
    val region: String get() = platformLocale.country
    companion object {
        val current: Locale get() = Locale(java.util.Locale.getDefault())
    }
}
