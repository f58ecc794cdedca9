package app.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The inside of a user's avatar: a [size] dp circle with [border], showing the placeholder icon or [initials]. */
@Composable
fun AvatarContent(shape: RoundedCornerShape, size: Float, showPlaceholderIcon: Boolean, border: BorderStroke, initials: CharSequence) {
    Box(Modifier.size(size.dp).border(border, shape), contentAlignment = Alignment.Center) {
        if (showPlaceholderIcon) Icon(Icons.Filled.Person, null) else Text(initials.toString())
    }
}
