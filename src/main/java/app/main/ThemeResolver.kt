/*
 * Links the activity's view model and theme: b stores a boolean on the view model, while
 * applyThemeAttributes resolves input-related theme attributes and then applies a stored theme.
 */
package app.main

import android.content.res.Resources
import android.util.TypedValue
import com.dorbelia.library.MainActivity

open class ThemeResolver(val activity: MainActivity) : Kb.d_2<Any?> {
    override fun b(p1: Any?) {
        val isChecked = p1 as Boolean
        val model = activity.getViewModel()
        model.isChecked = isChecked
    }

    open fun applyThemeAttributes() {
        val outValue = TypedValue()
        val theme = activity.theme

        // One TypedValue is shared by every lookup, and each resolveAttribute call overwrites it.
        theme.resolveAttribute(app.R.attr.shapeInputBackground, outValue, true)
        // The drawable is fetched only when inputBackground resolves; either way inputTextColor is
        // resolved next.
        if (theme.resolveAttribute(app.R.attr.inputBackground, outValue, true)) {
            theme.getDrawable(outValue.resourceId)
            theme.resolveAttribute(app.R.attr.inputTextColor, outValue, true)
        } else {
            theme.resolveAttribute(app.R.attr.inputTextColor, outValue, true)
        }

        applyStoredTheme(theme, outValue)
    }

    fun applyStoredTheme(theme: Resources.Theme, outValue: TypedValue) {
        // This reuses the same outValue, so its earlier contents are replaced.
        val hasPrefTheme = theme.resolveAttribute(app.R.attr.appTheme, outValue, true)
        if (hasPrefTheme) {
            val themeId = outValue.resourceId
            // A zero resource id counts as no theme, and setTheme is skipped.
            if (themeId != 0) {
                activity.setTheme(themeId)
            }
        }
    }
}
