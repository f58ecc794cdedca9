// Stand-in for Compose ui-text font synthesis helpers under renamed names (FontWeight, the resource font, FontSynthesis and FontStyle flags, TypefaceHelperMethodsApi28).
package fonts

import android.graphics.Typeface

typealias FontWeight = D1.z_2

/** A font from resources: its weight and style (0 normal, 1 italic). */
class ResourceFontSpec(val resId: Int, val weight: FontWeight, val style: Int)

object SynthesisFlags {
    @JvmStatic fun matches(value: Int, flag: Int): Boolean = value == flag
}

object StyleFlags {
    @JvmStatic fun matches(value: Int, flag: Int): Boolean = value == flag
}

class TypefaceHelper {
    /** Typeface.create(family, weight, italic), API 28+. */
    fun create(typeface: Typeface, weight: Int, italic: Boolean): Typeface = Typeface.create(typeface, weight, italic)

    companion object {
        @JvmField val INSTANCE = TypefaceHelper()
    }
}
