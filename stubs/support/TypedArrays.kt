// Stand-in for androidx.core TypedArrayUtils under a renamed name: hands on to the real one.
package support

import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.core.content.res.ComplexColorCompat
import androidx.core.content.res.TypedArrayUtils
import org.xmlpull.v1.XmlPullParser

object TypedArrays {
    @JvmStatic fun obtainAttributes(res: Resources, theme: Resources.Theme?, set: AttributeSet, attrs: IntArray): TypedArray =
        TypedArrayUtils.obtainAttributes(res, theme, set, attrs)

    @JvmStatic fun hasAttribute(parser: XmlPullParser, name: String): Boolean = TypedArrayUtils.hasAttribute(parser, name)

    @JvmStatic fun getComplexColor(array: TypedArray, parser: XmlPullParser, theme: Resources.Theme?, name: String, index: Int): ComplexColorCompat =
        TypedArrayUtils.getNamedComplexColor(array, parser, theme, name, index, 0)

    /** The "tint" attribute (index 1) as a colour state list. */
    @JvmStatic fun getTintColorStateList(array: TypedArray, parser: XmlPullParser, theme: Resources.Theme?): ColorStateList? =
        TypedArrayUtils.getNamedColorStateList(array, parser, theme, "tint", 1)
}
