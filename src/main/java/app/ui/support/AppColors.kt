package app.ui.support

import androidx.compose.ui.graphics.Color

/** Tints of the profile screen's icons: the logo on the signed-out page and the streak icon. */
object AppColors {
    val logoTint = Color(0xFF1565C0L)
    val statIconTint = Color(0xFFFFA000L)
}
