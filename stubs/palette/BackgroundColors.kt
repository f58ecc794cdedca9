// Stand-in for the material colour scheme's background under the renamed name palette.BackgroundColors (colours as ARGB longs).
package palette

object BackgroundColors {
    class Set(@JvmField val primary: Long)

    /** The light scheme's background, white. */
    @JvmField val defaults = Set(0xFFFFFFFFL)
}
