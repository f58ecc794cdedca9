package locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * The app language: chosen in the app (MainActivity.changeLanguage stores it in "locale_prefs"
 * under "language_key") or else the device's, applied to every context the activity gets.
 */
object LocaleHelper {
    private const val PREFS = "locale_prefs"
    private const val LANGUAGE_KEY = "language_key"

    /** context with the stored language applied (the device language when none is stored). */
    @JvmStatic
    fun onAttach(context: Context): Context {
        val language = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(LANGUAGE_KEY, null) ?: locale(context.resources).language
        return setLocale(context, language)
    }

    /** Makes language the default locale and returns context configured for it. */
    @JvmStatic
    fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }

    /** The first locale of these resources. */
    @JvmStatic
    fun locale(resources: Resources): Locale = resources.configuration.locales[0]

    /** The country code of the context's locale, such as "DK" (may be empty). */
    @JvmStatic
    fun localeCountry(context: Context): String = locale(context.resources).country
}
