package z6

import androidx.compose.ui.graphics.Color

/** Colours of the community overview rows. */
object ColorTokens {
    val TextPrimary = Color(0xFF212121L)
    val FolderIconTint = Color(0xFFFFA000L)
    val PeopleIconTint = Color(0xFF1E88E5L)
}
