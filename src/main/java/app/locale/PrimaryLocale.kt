package app.locale

import android.content.res.Resources
import java.util.Locale

/** The first of the configuration's locales: the language the user put first. */
fun Resources.primaryLocale(): Locale = configuration.locales[0] ?: Locale.getDefault()
