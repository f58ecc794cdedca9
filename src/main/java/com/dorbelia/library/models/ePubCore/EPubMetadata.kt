/*
 * Stores a book's descriptive fields as mutable lists, plus generic meta entries that lookups
 * search linearly. Every lookup returns the first match, or null, instead of throwing.
 */
package com.dorbelia.library.models.ePubCore

class EPubMetadata {
    var identifiers: MutableList<Identifier> = mutableListOf()
    var language: String = "da-DK"
    var titles: MutableList<String> = mutableListOf()
    var subjects: MutableList<String> = mutableListOf()
    var descriptions: MutableList<String> = mutableListOf()
    var publishers: MutableList<String> = mutableListOf()
    val format: String = EPubMediaType.EPUB.name
    var creators: MutableList<Author> = mutableListOf()
    var dates: MutableList<EPubDate> = mutableListOf()
    var rights: MutableList<String> = mutableListOf()
    var metaAttributes: MutableList<Meta> = mutableListOf()

    /**
     * A null id returns null without searching; with duplicate ids, the earliest entry wins.
     */
    fun findIdentifierById(id: String?): String? {
        if (id == null) {
            return null
        }

        return identifiers.find { it.id == id }?.value
    }

    fun findMetaByName(name: String): String? {
        if (name.isEmpty()) {
            return null
        }

        return metaAttributes.find { it.name == name }?.content
    }

    /**
     * A meta matches only when its property is equal and its refines equals the argument. For
     * example, with entries (media:duration, refines "#c1", "0:10") and (media:duration, no
     * refines, "1:00"), a call without refines returns "1:00", and a call with "#c1" returns
     * "0:10". The refines string is compared exactly as stored.
     */
    fun findMetaByProperty(property: String, refines: String? = null): String? {
        if (property.isEmpty()) {
            return null
        }

        for (meta in metaAttributes) {
            if (meta.property != null) {
                if (meta.property == property && refines == null && meta.refines == null) {
                    return meta.value
                } else if (meta.property == property && meta.refines == refines) {
                    return meta.value
                }
            }
        }

        return null
    }
}
