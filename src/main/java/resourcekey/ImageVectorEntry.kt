/*
 * Holds an ImageVector together with an Int, compared by value as a data class.
 */
package resourcekey

import androidx.compose.ui.graphics.vector.ImageVector

data class ImageVectorEntry(
	val imageVector: ImageVector,
	val configFlags: Int,
)
