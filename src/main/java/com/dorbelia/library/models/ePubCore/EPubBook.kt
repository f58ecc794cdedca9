/*
 * Holds a parsed EPUB book and answers reader queries by delegating to its metadata, resources and
 * smils. Media-overlay lookups go in a chain: a content resource's mediaOverlay id is resolved to
 * a manifest resource, and that resource's href selects the SMIL file. The lateinit fields must be
 * assigned before anything reads them, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.dorbelia.library.models.ePubCore

import java.util.Locale

class EPubBook {
    lateinit var path: String
    var version: Double? = null
    var uniqueIdentifier: String? = null
    var name: String? = null
    var coverImage: EPubResource? = null
    var metadata: EPubMetadata = EPubMetadata()
    val smils: EPubSmils = EPubSmils()
    val resources: EPubResources = EPubResources()
    var spine: EPubSpine = EPubSpine()
    lateinit var tableOfContents: List<EPubTocReference>
    lateinit var flatTableOfContents: List<EPubTocReference>
    var tocResource: EPubResource? = null
    lateinit var opfResource: EPubResource

    /**
     * When the metadata has no such meta, a fixed default class name is returned, so callers
     * always get a usable CSS class.
     */
    fun activeClass(): String {
        return metadata.findMetaByProperty("media:active-class") ?: "epub-media-overlay-active"
    }

    /**
     * Calling first() throws NoSuchElementException when no creators were parsed; title() behaves
     * the same way for titles.
     */
    fun authorName(): String {
        return metadata.creators.first().name
    }

    /**
     * Returns the title of the first table-of-contents entry whose resource id equals the spine
     * item's resource id, or null when no entry matches.
     */
    fun chapterNameForSpine(spine: Spine): String? {
        return tableOfContents.firstOrNull { it.resource?.id == spine.resource.id }?.title
    }

    fun duration(): String? {
        return metadata.findMetaByProperty("media:duration")
    }

    fun durationFor(id: String): String? {
        return metadata.findMetaByProperty("media:duration", id)
    }

    fun hasAudio(): Boolean {
        return smils.smils.isNotEmpty()
    }

    /**
     * The value is lowercased before comparing, so "Pre-Paginated" also counts; a missing property
     * gives false.
     */
    fun isFixedLayout(): Boolean {
        return metadata.findMetaByProperty("rendition:layout")
            ?.lowercase(Locale.getDefault())
            ?.let { it == "pre-paginated" }
            ?: false
    }

    fun playbackActiveClass(): String {
        return metadata.findMetaByProperty("media:playback-active-class")
            ?: "epub-media-overlay-playing"
    }

    fun smilFileForHref(href: String): EPubSmilFile? {
        return smilFileForResource(resources.findByHref(href))
    }

    fun smilFileForId(id: String): EPubSmilFile? {
        return smilFileForResource(resources.findById(id))
    }

    /**
     * Each of the three steps returns null early, for a null resource, a resource without
     * mediaOverlay, or an overlay id that is not in the resources.
     */
    fun smilFileForResource(resource: EPubResource?): EPubSmilFile? {
        val mediaOverlayId = resource?.mediaOverlay ?: return null
        val smilResource = resources.findById(mediaOverlayId) ?: return null
        return smils.findByHref(smilResource.href)
    }

    fun title(): String {
        return metadata.titles.first()
    }
}
