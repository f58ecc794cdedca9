/*
 * Adds a uniqueIdentifier field to the fields the base metadata writes, typed as EPUB publication
 * metadata. writeFields emits only fields, so the caller must already have opened the enclosing
 * JSON object.
 */
package app.publication.json

import app.publication.model.BaseMetadata
import app.publication.model.MetadataType
import app.publication.model.UniqueIdentifier
import com.fasterxml.jackson.core.JsonGenerator
import java.io.IOException

class EpubMetadataSerializer(
    title: ArrayList<*>,
    author: ArrayList<*>?,
    language: ArrayList<*>?,
    subject: ArrayList<*>?,
    val uniqueIdentifier: UniqueIdentifier?
) : BaseMetadata(title, author, language, subject, MetadataType.EPUB_PUBLICATION_METADATA) {
    @Throws(IOException::class)
    override fun writeFields(generator: JsonGenerator) {
        // Base fields are written first, so uniqueIdentifier always follows them.
        super.writeFields(generator)
        // A missing identifier is still written as an explicit JSON null, so the key is always
        // present.
        if (uniqueIdentifier != null) {
            generator.writeFieldName("uniqueIdentifier")
            generator.writeStartObject()
            uniqueIdentifier.writeFields(generator)
            generator.writeEndObject()
        } else {
            generator.writeNullField("uniqueIdentifier")
        }
    }
}
