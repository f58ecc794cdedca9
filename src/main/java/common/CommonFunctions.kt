package common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier
import com.fasterxml.jackson.databind.node.ObjectNode

/** Composables the app's host classes share, in their decompiled form. */
object CommonFunctions {
    /**
     * A card: [header] above [content] (a column's content), in [modifier]. The outline, shape
     * and colours only style it.
     */
    @JvmStatic
    fun card(
        modifier: Any?, outlined: Boolean, shape: Any?, colors: Any?, header: Any?, content: Any?,
        composer: Any?, changed: Int, defaults: Int
    ) {
        Column(modifier as? Modifier ?: Modifier) {
            (header as? Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
            (content as? Function3<Any?, Any?, Any?, Any?>)?.invoke(ColumnScopeInstance, composer, 0)
        }
    }

    /** One metadata item of publication JSON: its fields as text. */
    @JvmStatic
    fun parseMetadataItem(node: ObjectNode): Map<String, String> =
        node.fieldNames().asSequence().associateWith { node.get(it).asText() }
}
