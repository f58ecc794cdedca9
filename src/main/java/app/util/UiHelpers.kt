package app.util

import android.content.res.Resources
import java.util.Locale

/** UI helpers of the login and settings screens. */
object UiHelpers {
    /** The locale the app's resources are shown in (the first of the configuration's locales). */
    @JvmStatic
    fun currentLocale(resources: Resources): Locale = resources.configuration.locales[0]
}
