/*
 * Applies the stored theme attributes to the activity's theme. It then installs a hierarchy
 * listener on the window decor view, so the activity can react when the splash screen view is
 * added.
 */
package app.splash

import android.util.TypedValue
import android.view.ViewGroup
import app.main.ThemeResolver
import com.dorbelia.library.MainActivity

class SplashScreenInstaller(activity: MainActivity) : ThemeResolver(activity) {
    val listener = SplashViewListener(this, activity)

    override fun applyThemeAttributes() {
        val theme = activity.theme
        // The theme is applied before the listener is attached.
        applyStoredTheme(theme, TypedValue())

        val decorView = activity.window.decorView as ViewGroup
        decorView.setOnHierarchyChangeListener(listener)
    }
}
