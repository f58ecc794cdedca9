package flowmode

import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

/** Reads a preferred flow mode from publication JSON: its name as the JSON gives it. */
object FlowModeParsing {
    @JvmStatic
    @Throws(IOException::class)
    fun fromJson(node: JsonNode): String {
        if (!node.isTextual) throw IOException("JsonParser: Expected a string when parsing FlowModeParsing. Actual: $node")
        return node.asText()
    }
}
