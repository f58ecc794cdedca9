package app.ui.theme

import androidx.compose.ui.graphics.Color

// The Biblio theme's palette as the theme picker stores it (app.profile applyTheme): a dark purple-red main colour and two
// chocolate browns.
val DarkPurpleRedMain = Color(0xFF5C1A3BL)
val ChocColor = Color(0xFF5D3A1AL)
val ChocColor2 = Color(0xFF8B5A2BL)
