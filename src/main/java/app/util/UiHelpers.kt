package app.util

import android.content.res.Resources
import androidx.compose.foundation.clickable
import java.util.Locale

/** UI helpers of the login and settings screens. */
object UiHelpers {
    /** The locale the app's resources are shown in (the first of the configuration's locales). */
    @JvmStatic
    fun currentLocale(resources: Resources): Locale = resources.configuration.locales[0]

    /** A row of [items] (each shown as its text); a tap on any of them runs [onClick]. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun ItemsRow(items: List<*>, onClick: () -> Unit, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Row(androidx.compose.ui.Modifier.clickable(onClick = onClick)) {
            for (item in items) androidx.compose.material3.Text(item.toString())
        }
    }
}
