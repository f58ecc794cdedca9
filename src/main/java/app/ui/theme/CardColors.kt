package app.ui.theme

import androidx.compose.ui.graphics.Color

// Colours that the group member's book profile (app.groups.ui.BookProfileContent) names; no caller shows their values,
// so they are plain neutral greys.

/** The stroke around the member's stats. */
val BorderColor = Color(0xFFBDBDBD)

/** The placeholder card shown while the member has no books. */
val EmptyCardColor = Color(0xFFEEEEEE)
