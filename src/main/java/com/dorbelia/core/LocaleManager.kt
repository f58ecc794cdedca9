package com.dorbelia.core

import android.content.Context
import locale.LocaleHelper

/** The app language as LocaleHelper keeps it (prefs "locale_prefs", "language_key"), under the name BaseActivity uses. */
object LocaleManager {
    /** Stores [language] as the app language and makes it the default locale. */
    fun setLocale(context: Context, language: String) {
        context.getSharedPreferences("locale_prefs", Context.MODE_PRIVATE).edit().putString("language_key", language).commit()
        LocaleHelper.setLocale(context, language)
    }

    /** [context] configured for the stored language. */
    fun wrapContext(context: Context): Context = LocaleHelper.onAttach(context)

    /** The locale that [resources] are configured for. */
    fun getLocale(resources: android.content.res.Resources): java.util.Locale = LocaleHelper.locale(resources)
}
