package app.ui.theme

import androidx.compose.ui.text.font.FontFamily

/** The app's font family as the cards name it: the regular text font ([Normal]). */
val AppFontFamily: FontFamily = Normal
