/*
 * Turns an AppTheme choice into a three-color AppThemeData and saves it as the theme setting. The
 * only side effect is the single save at the end, after the when expression has picked the
 * palette.
 */
package app.profile

import android.content.Context
import androidx.compose.ui.graphics.Color
import app.dorbelia.prefs.saveThemeSetting
import app.ui.theme.ChocColor
import app.ui.theme.ChocColor2
import app.ui.theme.DarkPurpleRedMain
import com.dorbelia.core.models.AppTheme
import com.dorbelia.core.models.AppThemeData

/**
 * Every branch of the when builds exactly one value, so the function saves exactly once.
 */
suspend fun applyTheme(context: Context, theme: AppTheme) {
    val newTheme = when (theme) {
        AppTheme.ClassicAndCool -> {
            // Color(Long) reads the literal as ARGB. In 0xFF282D33, FF is full opacity and 28, 2D
            // and 33 are the red, green and blue bytes.
            AppThemeData(
                name = theme,
                primary = Color(0xFF282D33),
                secondary = Color(0xFFE2E2D0),
                third = Color(0xFF006EBF),
            )
        }

        AppTheme.ModernTwist -> {
            AppThemeData(
                name = theme,
                primary = Color(0xFF173E2B),
                secondary = Color(0xFFF9BFCD),
                third = Color(0xFF674B99),
            )
        }

        AppTheme.BlackAndWhite -> {
            // Primary here is opaque pure black. Bonfire uses the same value.
            AppThemeData(
                name = theme,
                primary = Color(0xFF000000),
                secondary = Color(0xFFC7CDCD),
                third = X0.w_2.c_2,
            )
        }

        AppTheme.ClassicAndWarm -> {
            AppThemeData(
                name = theme,
                primary = Color(0xFF6B070D),
                secondary = Color(0xFFBDBEC1),
                third = Color(0xFF287679),
            )
        }

        AppTheme.DigitalTwist -> {
            AppThemeData(
                name = theme,
                primary = Color(0xFF0C444B),
                secondary = Color(0xFF66CFDB),
                third = Color(0xFFE56278),
            )
        }

        AppTheme.Holly -> {
            AppThemeData(
                name = theme,
                primary = Color(0xFF29482C),
                secondary = Color(0xFFADCDBB),
                third = Color(0xFFA21525),
            )
        }

        AppTheme.Bonfire -> {
            AppThemeData(
                name = theme,
                primary = Color(0xFF000000),
                secondary = Color(0xFFFBBB7E),
                third = Color(0xFFEE7203),
            )
        }

        AppTheme.Sunset -> {
            AppThemeData(
                name = theme,
                primary = Color(0xFF3C1B6D),
                secondary = Color(0xFFEE8044),
                third = Color(0xFFF471B7),
            )
        }

        AppTheme.Flashlight -> {
            AppThemeData(
                name = theme,
                primary = Color(0xFF1F2E45),
                secondary = Color(0xFFFFDD00),
                third = Color(0xFF00555C),
            )
        }

        else -> {
            // This branch covers every theme not matched above. It always stores the name
            // AppTheme.Biblio, not the theme passed in, so an unmatched theme is saved as Biblio.
            // It also uses the named app colors instead of literals.
            AppThemeData(
                name = AppTheme.Biblio,
                primary = DarkPurpleRedMain,
                secondary = ChocColor2,
                third = ChocColor,
            )
        }
    }
    // The setting is written only after the palette is fully chosen, so a partially built theme is
    // never saved.
    context.saveThemeSetting(newTheme)
}
