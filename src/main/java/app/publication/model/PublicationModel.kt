package app.publication.model

import com.fasterxml.jackson.core.JsonGenerator

// The reading system's publication model as its JSON serializers (app.publication.json) write it: each part writes
// its own fields into the JSON object that the caller opened.

/** A part of the model that writes its fields into an open JSON object. */
interface JsonFields {
    fun writeFields(generator: JsonGenerator)
}

/** Writes [value] under [name]: a part as a nested object, a list as an array, anything else as its text; null as null. */
fun JsonGenerator.writeValueField(name: String, value: Any?) {
    writeFieldName(name)
    writeValue(value)
}

private fun JsonGenerator.writeValue(value: Any?) {
    when (value) {
        null -> writeNull()
        is JsonFields -> {
            writeStartObject()
            value.writeFields(this)
            writeEndObject()
        }
        is Collection<*> -> {
            writeStartArray()
            value.forEach { writeValue(it) }
            writeEndArray()
        }
        else -> writeString(value.toString())
    }
}

enum class MetadataType { EPUB_PUBLICATION_METADATA }

enum class PublicationFormat { EPUB }

/** The publication's unique identifier (the package's identifier that unique-identifier names). */
data class UniqueIdentifier(val value: String) : JsonFields {
    override fun writeFields(generator: JsonGenerator) = generator.writeValueField("value", value)
}

/** Which publication this is. */
data class PublicationInfo(val id: String) : JsonFields {
    override fun writeFields(generator: JsonGenerator) = generator.writeValueField("id", id)
}

data class Subject(val name: String) : JsonFields {
    override fun writeFields(generator: JsonGenerator) = generator.writeValueField("name", name)
}

data class Contributor(val name: String) : JsonFields {
    override fun writeFields(generator: JsonGenerator) = generator.writeValueField("name", name)
}

data class Link(val href: String) : JsonFields {
    override fun writeFields(generator: JsonGenerator) = generator.writeValueField("href", href)
}

/** The publication's documents in reading order. */
data class ReadingOrder(val items: List<Link>) : JsonFields {
    override fun writeFields(generator: JsonGenerator) = generator.writeValueField("items", items)
}

/** Metadata common to publications: titles, authors, languages and subjects, and its type. */
open class BaseMetadata(
    val title: ArrayList<*>,
    val author: ArrayList<*>?,
    val language: ArrayList<*>?,
    val subject: ArrayList<*>?,
    val type: MetadataType,
) : JsonFields {
    override fun writeFields(generator: JsonGenerator) {
        generator.writeValueField("type", type.name)
        generator.writeValueField("title", title)
        generator.writeValueField("author", author)
        generator.writeValueField("language", language)
        generator.writeValueField("subject", subject)
    }
}
