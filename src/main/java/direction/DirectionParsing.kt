package direction

import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

/** Reads a page progression direction from publication JSON: its name as the JSON gives it. */
object DirectionParsing {
    @JvmStatic
    @Throws(IOException::class)
    fun fromJson(node: JsonNode): String {
        if (!node.isTextual) throw IOException("JsonParser: Expected a string when parsing DirectionParsing. Actual: $node")
        return node.asText()
    }
}
