/*
 * Saves the given theme for the activity; the !! throws NullPointerException when themeData is
 * null.
 */
package app.main

import com.dorbelia.core.models.AppThemeData
import com.dorbelia.library.MainActivity
import app.dorbelia.prefs.saveThemeSetting

suspend fun applyThemeCoroutine(activity: MainActivity, themeData: AppThemeData?) {
    saveThemeSetting(activity, themeData!!)
}
