package contentdocs

import com.fasterxml.jackson.databind.node.ObjectNode

/** Reads one spine entry (a content document) of publication JSON: its fields as text. */
object ContentDocumentParsing {
    @JvmStatic
    fun fromJson(node: ObjectNode): Map<String, String> =
        node.fieldNames().asSequence().associateWith { node.get(it).asText() }
}
