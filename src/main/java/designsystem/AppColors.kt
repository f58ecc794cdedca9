package designsystem

import androidx.compose.ui.graphics.Color

/** The design system's neutral colours used over the reader's page. */
object AppColors {
    val Gray = Color(0xFF8A8A8AL)
    val LightGray = Color(0xFFD6D6D6L)
    val OffWhite = Color(0xFFF5F5F0L)
}
