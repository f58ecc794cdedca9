package spread

import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

/** Reads a synthetic spread behaviour from publication JSON: its name as the JSON gives it. */
object SpreadParsing {
    @JvmStatic
    @Throws(IOException::class)
    fun fromJson(node: JsonNode): String {
        if (!node.isTextual) throw IOException("JsonParser: Expected a string when parsing SpreadParsing. Actual: $node")
        return node.asText()
    }
}
