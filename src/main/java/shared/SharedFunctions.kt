package shared

import androidx.compose.ui.element
import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

/** Helpers the host classes share: publication layouts and a clip modifier. */
object SharedFunctions {
    /** A publication's default layout, by its name in the JSON. */
    @JvmStatic
    @Throws(IOException::class)
    fun parseLayout(node: JsonNode): String {
        if (!node.isTextual) throw IOException("JsonParser: Expected a string when parsing ContentDocumentLayout. Actual: $node")
        return node.asText()
    }

    /** Modifier.clipToBounds() (views are not clipped by the stand-in; the element only marks it). */
    @JvmStatic
    fun clipToBounds(modifier: ui.Modifier): Q0.p_2 = modifier.element("clipToBounds")
}
