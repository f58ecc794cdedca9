package app.ui.screens

import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntRect
import kotlin.math.max
import kotlin.math.min

/**
 * The point the popover scales from, as fractions of its own size: the middle of the part it
 * shares with its parent along each axis, or the edge that faces the parent when they don't
 * overlap (a popover wholly right of its parent scales from its left edge, 0).
 */
internal fun calculateTransformOrigin(parentBounds: IntRect, menuBounds: IntRect): TransformOrigin {
    val pivotX = when {
        menuBounds.left >= parentBounds.right -> 0f
        menuBounds.right <= parentBounds.left -> 1f
        menuBounds.right == menuBounds.left -> 0f
        else -> {
            val center = (max(parentBounds.left, menuBounds.left) + min(parentBounds.right, menuBounds.right)) / 2
            (center - menuBounds.left).toFloat() / (menuBounds.right - menuBounds.left)
        }
    }
    val pivotY = when {
        menuBounds.top >= parentBounds.bottom -> 0f
        menuBounds.bottom <= parentBounds.top -> 1f
        menuBounds.bottom == menuBounds.top -> 0f
        else -> {
            val center = (max(parentBounds.top, menuBounds.top) + min(parentBounds.bottom, menuBounds.bottom)) / 2
            (center - menuBounds.top).toFloat() / (menuBounds.bottom - menuBounds.top)
        }
    }
    return TransformOrigin(pivotX, pivotY)
}
