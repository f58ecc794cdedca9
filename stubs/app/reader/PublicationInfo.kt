// Stand-in for the reader SDK's ContentDocumentLayout JSON reader under the name app.reader.PublicationInfo (layouts are their JSON names).
package app.reader

import com.fasterxml.jackson.databind.JsonNode
import java.io.IOException

object PublicationInfo {
    @JvmStatic
    @Throws(IOException::class)
    fun parseContentDocumentLayout(node: JsonNode): String {
        if (!node.isTextual) throw IOException("JsonParser: Expected a string when parsing ContentDocumentLayout. Actual: $node")
        return node.asText()
    }
}
