package contentdocs

import app.ui2.UiHelpers
import com.fasterxml.jackson.databind.node.ObjectNode

/** Reads one spine entry (a content document) of publication JSON. */
object ContentDocumentParsing {
    @JvmStatic
    fun fromJson(node: ObjectNode) = UiHelpers.parseContentDocumentData(node)
}
