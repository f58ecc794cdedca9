package app.ui.theme

import androidx.compose.ui.text.font.FontFamily

/** The app's regular text font family. */
val Normal: FontFamily = FontFamily.Default
