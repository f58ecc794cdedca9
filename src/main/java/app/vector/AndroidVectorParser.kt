package app.vector

import Q6.D_2
import android.content.res.TypedArray
import android.content.res.XmlResourceParser

internal data class AndroidVectorParser(val xmlParser: XmlResourceParser, var config: Int = 0) {

    val tempBuffer: D_2 = D_2(11, false).also { it.b = FloatArray(64) }

    /** Gets the named float attribute or the default value if not found. */
    fun getNamedFloat(typedArray: TypedArray, attrName: String, resId: Int, defaultValue: Float): Float {
        // Falls back to defaultValue unless hasAttribute is true.
        var value = defaultValue
        val hasAttribute = androidx.core.content.res.TypedArrayUtils.hasAttribute(xmlParser, attrName)
        if (hasAttribute) {
            value = typedArray.getFloat(resId, defaultValue)
        }
        // Configurations are recorded whether or not the attribute was found.
        addChangingConfigurations(typedArray.changingConfigurations)
        return value
    }

    /** Adds the changing configurations to [config]. */
    fun addChangingConfigurations(configs: Int) {
        // OR only accumulates flags; nothing here ever clears one.
        config = config or configs
    }
}
