// Stand-in for Compose ui's AndroidVectorParser (vector drawable XML reading) and its styleable tables under renamed names.
package vectorxml

import android.content.res.TypedArray
import org.xmlpull.v1.XmlPullParser

/** Reads a <vector> document: the parser, the configurations it depends on and the path parser. */
class VectorXmlParser(val parser: XmlPullParser, var config: Int = 0) {
    val pathParser = pathdata.PathParser()

    fun updateConfig(changingConfigurations: Int) {
        config = config or changingConfigurations
    }

    /** The float at [index], or [default] when the XML has no attribute [name]. */
    fun getNamedFloat(array: TypedArray, name: String, index: Int, default: Float): Float {
        val value = if (support.TypedArrays.hasAttribute(parser, name)) array.getFloat(index, default) else default
        updateConfig(array.changingConfigurations)
        return value
    }
}

/** The attribute tables of vector drawable elements, in the framework's styleable order. */
object VectorAttrs {
    @JvmField val VECTOR = intArrayOf(android.R.attr.name, android.R.attr.tint, android.R.attr.height,
        android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
        android.R.attr.viewportWidth, android.R.attr.viewportHeight)
    @JvmField val GROUP = intArrayOf(android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
        android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
        android.R.attr.translateY)
    @JvmField val PATH = intArrayOf(android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
        android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
        android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
        android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
        android.R.attr.fillAlpha, android.R.attr.fillType)
    @JvmField val CLIP_PATH = intArrayOf(android.R.attr.name, android.R.attr.pathData)
}
