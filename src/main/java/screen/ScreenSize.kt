package screen

import android.content.res.Configuration
import appui.AppUi

/** Tablets and other large screens: at least 600 dp on the shorter side. */
fun isLargeScreen(configuration: Configuration): Boolean = AppUi.isLargeScreen(configuration)
