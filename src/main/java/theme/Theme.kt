package theme

import app.ui.theme.AppColors
import app.ui.theme.Dimens

/** The spacing scale under the name the host composables read it by. */
object Dimensions {
    @JvmField val SPACING = Dimens.spacing
    @JvmField val spacing = Dimens.spacing

    /** The default set of the screens' insets. */
    object Default {
        /** The sign-up sheet's inset below its pager. */
        @JvmField val sheetInset: Float = 16f
    }
}

/** Colours of bars, buttons and sheets, in their ARGB long form. */
object ThemeColors {
    @JvmField val ACCENT: Long = AppColors.accent
    @JvmField val MUTED: Long = AppColors.secondary
    @JvmField val BUTTON_CONTENT: Long = 0xFF212121L
    @JvmField val SHEET_BACKGROUND: Long = 0xFFFFFFFFL
}

/** Shapes of the app's controls. */
object AppShapes {
    /** Fully rounded ends. */
    @JvmField val BUTTON: v0.e_2 = v0.f_2.a(50)
    val button: v0.e_2 get() = BUTTON
}
