/*
 * Parcelable size whose width and height must both be positive; zero or negative values throw
 * IllegalArgumentException.
 */
package app.size

import kotlinx.parcelize.Parcelize

@Parcelize
data class PixelSize(val width: Int, val height: Int) : Size() {

    init {
        require(width > 0 && height > 0) { "width and height must be > 0." }
    }
}
