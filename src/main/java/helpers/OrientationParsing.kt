package helpers

import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

/** Reads a preferred orientation from publication JSON: its name as the JSON gives it. */
object OrientationParsing {
    @JvmStatic
    @Throws(IOException::class)
    fun fromJson(node: JsonNode): String {
        if (!node.isTextual) throw IOException("JsonParser: Expected a string when parsing OrientationParsing. Actual: $node")
        return node.asText()
    }
}
