package app.barcode

/** The app's colours under the name the book page's info line reads them by (app.obderex.BookInfoContent: palette.accent). */
object ThemeColors {
    @JvmField val palette = app.ui.theme.AppColors
}
