package colors

import androidx.compose.ui.graphics.Color

/** The tint of the reader's page-turn buttons, drawn over the reading aid's dark band. */
val X0.w_2.Companion.PageButtonTint: Color get() = Color(0xFFFFFFFFL)
