package app.initials

import androidx.compose.runtime.Composable

/**
 * The initials avatar of [displayName] (of [name] when there is none) in a [size] dp circle,
 * raised when asked; drawn by the app's initials avatar (h1.c.m).
 */
@Composable
fun InitialsAvatar(name: String, displayName: String?, size: Int, raised: Boolean, showPlaceholderIcon: Boolean) {
    h1.c.m(name, displayName ?: "", size.toFloat(), raised, showPlaceholderIcon)
}
