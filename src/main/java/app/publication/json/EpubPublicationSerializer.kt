/*
 * Extends the base publication serializer for the EPUB format with a cover image URL and nested
 * metadata. writeFields emits the base fields, then coverImageUrl, then a metadata object whose
 * body comes from EpubMetadataSerializer.writeFields. The caller owns the outer object's start and
 * end.
 */
package app.publication.json

import app.publication.model.Contributor
import app.publication.model.Link
import app.publication.model.PublicationFormat
import app.publication.model.PublicationInfo
import app.publication.model.ReadingOrder
import app.publication.model.Subject
import app.serialization.BasePublicationSerializer
import com.fasterxml.jackson.core.JsonGenerator
import java.io.IOException

class EpubPublicationSerializer(
    info: PublicationInfo,
    name: String,
    subject: Subject,
    contributor: Contributor?,
    link: Link?,
    readingOrder: ReadingOrder?,
    resources: ArrayList<*>?,
    val coverImageUrl: String?,
    val metadata: EpubMetadataSerializer
) : BasePublicationSerializer(info, name, subject, contributor, link, readingOrder, resources, PublicationFormat.EPUB) {
    @Throws(IOException::class)
    override fun writeFields(generator: JsonGenerator) {
        super.writeFields(generator)
        // When no URL is set, the key is kept with a JSON null value.
        if (coverImageUrl != null) {
            generator.writeFieldName("coverImageUrl")
            generator.writeString(coverImageUrl)
        } else {
            generator.writeNullField("coverImageUrl")
        }
        generator.writeFieldName("metadata")
        // This start and end pair is required because the metadata writer emits bare fields;
        // without it the output would not be valid JSON.
        generator.writeStartObject()
        metadata.writeFields(generator)
        generator.writeEndObject()
    }
}
