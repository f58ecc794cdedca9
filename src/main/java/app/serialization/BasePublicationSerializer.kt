package app.serialization

import app.publication.model.Contributor
import app.publication.model.JsonFields
import app.publication.model.Link
import app.publication.model.PublicationFormat
import app.publication.model.PublicationInfo
import app.publication.model.ReadingOrder
import app.publication.model.Subject
import app.publication.model.writeValueField
import com.fasterxml.jackson.core.JsonGenerator

/** The fields every publication's JSON holds; a format's serializer (EpubPublicationSerializer) adds its own after them. */
open class BasePublicationSerializer(
    val info: PublicationInfo,
    val name: String,
    val subject: Subject,
    val contributor: Contributor?,
    val link: Link?,
    val readingOrder: ReadingOrder?,
    val resources: ArrayList<*>?,
    val format: PublicationFormat,
) : JsonFields {
    override fun writeFields(generator: JsonGenerator) {
        generator.writeValueField("format", format.name)
        generator.writeValueField("info", info)
        generator.writeValueField("name", name)
        generator.writeValueField("subject", subject)
        generator.writeValueField("contributor", contributor)
        generator.writeValueField("link", link)
        generator.writeValueField("readingOrder", readingOrder)
        generator.writeValueField("resources", resources)
    }
}
