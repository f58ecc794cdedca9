package util

import android.content.res.Configuration
import appui.AppUi

/** Screen-size checks on a configuration. */
object ConfigurationUtils {
    /** Phones: less than 600 dp on the shorter side. */
    @JvmStatic
    fun isCompactScreen(configuration: Configuration): Boolean = !AppUi.isLargeScreen(configuration)
}
