package com.dorbelia.library.models.ePubCore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// The ePub model that EPubParser fills and EPubBook reads.

/** A manifest item: its id, properties, href (relative to the OPF) and full path, media type and media overlay id. */
@Parcelize
class EPubResource(
    var id: String = "",
    var properties: String = "",
    var href: String = "",
    var fullHref: String = "",
    var mediaType: MediaType? = null,
    var mediaOverlay: String = "",
) : Parcelable

/** The manifest's resources, in manifest order. */
class EPubResources {
    val resources: MutableList<EPubResource> = mutableListOf()

    fun add(resource: EPubResource) {
        resources.add(resource)
    }

    fun containsById(id: String): Boolean = findById(id) != null

    fun findById(id: String): EPubResource? = resources.firstOrNull { it.id == id }

    fun findByHref(href: String): EPubResource? = resources.firstOrNull { it.href == href }

    /** properties is a space-separated list, e.g. "cover-image" or "nav". */
    fun findByProperty(property: String): EPubResource? =
        resources.firstOrNull { property in it.properties.split(' ') }

    fun findByMediatype(mediaType: MediaType): EPubResource? = resources.firstOrNull { it.mediaType == mediaType }

    fun findByExtension(extension: String): EPubResource? = resources.firstOrNull { it.href.endsWith(".$extension") }
}

/** The spine's items in reading order. */
class EPubSpine {
    val spineReferences: MutableList<Spine> = mutableListOf()
}

/** A media overlay (SMIL) element: its tag, attributes and child elements. */
class EPubSmilElement(val tagName: String, val attributes: Map<String, String>) {
    val children: MutableList<EPubSmilElement> = mutableListOf()
}

/** A parsed SMIL file of [resource]: its body's elements. */
class EPubSmilFile(val resource: EPubResource) {
    val data: MutableList<EPubSmilElement> = mutableListOf()
}

/** The book's SMIL files; [basePath] is where their hrefs are rooted. */
class EPubSmils {
    var basePath: String? = null
    val smils: MutableList<EPubSmilFile> = mutableListOf()

    fun add(file: EPubSmilFile) {
        smils.add(file)
    }

    fun findByHref(href: String): EPubSmilFile? = smils.firstOrNull { it.resource.href == href }
}

/** A dc:identifier with its id and scheme. */
class Identifier(val id: String, val scheme: String, val value: String)

/** A dc:creator or dc:contributor with its role and file-as name. */
class Author(val name: String, val role: String, val fileAs: String)

/** A dc:date with its opf:event. */
class EPubDate(val value: String, val event: String)

/** The media types the parser tells apart: the ePub package, the NCX table of contents and SMIL media overlays. */
object EPubMediaType {
    @JvmField val EPUB = MediaType("application/epub+zip", "epub", listOf("epub"))
    @JvmField val NCX = MediaType("application/x-dtbncx+xml", "ncx", listOf("ncx"))
    @JvmField val SMIL = MediaType("application/smil+xml", "smil", listOf("smil"))
    private val known = listOf(EPUB, NCX, SMIL)

    /** By the file name's extension; null for a type not in this list. */
    fun determineMediaType(fileName: String): MediaType? =
        known.firstOrNull { type -> type.extensions.any { fileName.endsWith(".$it", ignoreCase = true) } }

    /** By the manifest's media-type name, else by the file name. */
    fun mediaTypeBy(name: String, fileName: String): MediaType? =
        known.firstOrNull { it.name == name } ?: determineMediaType(fileName)
}
