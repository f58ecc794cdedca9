package app.barcode

/**
 * The screen colours under the name the first commit's settings screen (app.profile.SettingsScreen) fills its background
 * with; [color] is an ARGB long. Which shade the settings page had nothing shows: the background is plain white.
 */
enum class ColorPalette(@JvmField val color: Long) {
    Background(X0.w_2.WHITE),
}
