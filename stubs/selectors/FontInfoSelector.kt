// Stand-in for TypefaceCompatBaseImpl's StyleExtractor under a renamed name: reads a font's weight and italic flag.
package selectors

class FontInfoSelector(private val kind: Int) {
    fun weight(font: fonts.FontInfo): Int = font.weight
    fun isItalic(font: fonts.FontInfo): Boolean = font.italic
}
