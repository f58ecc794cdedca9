/*
 * Parcelable singleton Size marker with a fixed string form.
 */
package app.size

import kotlinx.parcelize.Parcelize

@Parcelize
object OriginalSize : Size() {

    override fun toString() = "coil.size.OriginalSize"
}
