package app.ui.util

import android.content.res.Configuration

/** Whether [configuration] is a tablet's: 600 dp wide or more (the rule of app.ui's Configuration.isTablet). */
fun isTablet(configuration: Configuration): Boolean = configuration.screenWidthDp >= 600
