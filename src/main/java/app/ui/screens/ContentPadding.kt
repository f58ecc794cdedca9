package app.ui.screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** The padding around a framed page's content: less when [compact]. */
internal fun contentPadding(compact: Boolean): PaddingValues = PaddingValues(if (compact) 8.dp else 16.dp)
