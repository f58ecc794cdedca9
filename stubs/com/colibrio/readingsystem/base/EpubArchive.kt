// Stand-in for the Colibrio EPUB format adapter: opens an EPUB (zip: container.xml, OPF, nav/NCX, XHTML) from a data source.
package com.colibrio.readingsystem.base

import com.colibrio.readingsystem.exception.ColibrioException

import com.colibrio.core.io.RandomAccessDataSource
import java.io.ByteArrayInputStream
import java.net.URI
import java.util.zip.ZipInputStream
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Document
import org.w3c.dom.Element

/** One spine document: its href (relative to the zip root) and its plain text. */
class ReaderDocument(val index: Int, val href: String, val mediaType: String, val text: String)

internal class EpubArchive(source: RandomAccessDataSource, private val encryptionMethods: List<EncryptionMethod>) {
    private val entries = LinkedHashMap<String, ByteArray>()
    private val encrypted = HashMap<String, j7.a_2>()
    val opfPath: String
    val metadata: PublicationMetadata
    val layout: n7.d_2
    val spine: List<ReaderDocument>
    val toc: List<ReaderPublicationNavigationItemData>
    val hasMediaOverlays: Boolean

    init {
        val bytes = source.fetchChunk(0, source.getSize())
        ZipInputStream(ByteArrayInputStream(bytes)).use { zip ->
            while (true) {
                val entry = zip.nextEntry ?: break
                if (!entry.isDirectory) entries[entry.name] = zip.readBytes()
            }
        }
        entries["META-INF/encryption.xml"]?.let { readEncryption(parse(it)) }
        val container = parse(raw("META-INF/container.xml"))
        opfPath = container.byLocalName("rootfile").first().getAttribute("full-path")
        val opf = parse(resource(opfPath))
        val manifest = opf.byLocalName("item").associateBy { it.getAttribute("id") }
        metadata = readMetadata(opf)
        layout = if (metadata.all.any { it.property.name == "rendition:layout" && it.content.value == "pre-paginated" })
            n7.d_2.PRE_PAGINATED else n7.d_2.REFLOWABLE
        hasMediaOverlays = manifest.values.any { it.getAttribute("media-overlay").isNotEmpty() }
        spine = opf.byLocalName("itemref").mapNotNull { manifest[it.getAttribute("idref")] }.mapIndexed { i, item ->
            val href = resolve(opfPath, item.getAttribute("href"))
            ReaderDocument(i, href, item.getAttribute("media-type"), textOf(href))
        }
        val nav = manifest.values.firstOrNull { " nav " in " ${it.getAttribute("properties")} " }
        val ncxId = opf.byLocalName("spine").firstOrNull()?.getAttribute("toc").orEmpty()
        toc = when {
            nav != null -> readNav(resolve(opfPath, nav.getAttribute("href")))
            manifest[ncxId] != null -> readNcx(resolve(opfPath, manifest.getValue(ncxId).getAttribute("href")))
            else -> emptyList()
        }
    }

    fun raw(path: String): ByteArray = entries[path] ?: throw ColibrioException("Missing resource: $path")

    /** A resource, decrypted by the encryption method that META-INF/encryption.xml names for it. */
    fun resource(path: String): ByteArray {
        val bytes = raw(path)
        val entry = encrypted[path] ?: return bytes
        val method = encryptionMethods.firstOrNull { it.getName() == entry.b }
            ?: throw ColibrioException("No encryption method ${entry.b} for $path")
        return method.decrypt(bytes, k7.f_2(path, entry.c), entry)
    }

    fun textOf(href: String): String {
        val body = String(resource(href), Charsets.UTF_8)
            .replace(Regex("(?s)<head.*?</head>"), " ")
            .replace(Regex("(?s)<[^>]*>"), " ")
            .replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
            .replace("&apos;", "'").replace("&amp;", "&")
        return body.replace(Regex("\\s+"), " ").trim()
    }

    private fun readEncryption(doc: Document) {
        for (data in doc.byLocalName("EncryptedData")) {
            val algorithm = data.byLocalName("EncryptionMethod").firstOrNull()?.getAttribute("Algorithm").orEmpty()
            val uri = data.byLocalName("CipherReference").firstOrNull()?.getAttribute("URI") ?: continue
            val compression = data.byLocalName("Compression").firstOrNull()?.let {
                j7.d_2(it.getAttribute("Method").toIntOrNull(), it.getAttribute("OriginalLength").toIntOrNull())
            }
            encrypted[uri] = j7.a_2(uri, algorithm, null, compression)
        }
    }

    private fun readMetadata(opf: Document): PublicationMetadata {
        val meta = opf.byLocalName("metadata").firstOrNull() ?: return PublicationMetadata(emptyList(), emptyList(), "")
        val items = ArrayList<PublicationMetadataItem>()
        val languages = ArrayList<PublicationLanguage>()
        var title = ""
        for (node in meta.childElements()) {
            val name = if (node.localName == "meta") node.getAttribute("property").ifEmpty { node.getAttribute("name") }
                else "dc:" + node.localName
            val value = if (node.localName == "meta" && node.hasAttribute("content")) node.getAttribute("content")
                else node.textContent.trim()
            items.add(PublicationMetadataItem(MetadataProperty(name), MetadataContent(value)))
            if (node.localName == "language") languages.add(PublicationLanguage(LanguageTag(value)))
            if (node.localName == "title" && title.isEmpty()) title = value
        }
        return PublicationMetadata(items, languages, title)
    }

    private var nextId = 0

    private fun readNav(path: String): List<ReaderPublicationNavigationItemData> {
        val doc = parse(resource(path))
        val navs = doc.byLocalName("nav")
        val toc = navs.firstOrNull { it.getAttributeNS("http://www.idpf.org/2007/ops", "type") == "toc" } ?: navs.firstOrNull()
        val list = toc?.childElements()?.firstOrNull { it.localName == "ol" } ?: return emptyList()
        return navItems(list, path, null)
    }

    private fun navItems(ol: Element, base: String, parentId: Int?): List<ReaderPublicationNavigationItemData> =
        ol.childElements().filter { it.localName == "li" }.map { li ->
            val link = li.childElements().firstOrNull { it.localName == "a" || it.localName == "span" }
            val id = nextId++
            val href = link?.getAttribute("href").orEmpty()
            val children = li.childElements().firstOrNull { it.localName == "ol" }?.let { navItems(it, base, id) } ?: emptyList()
            ReaderPublicationNavigationItemData(id, link?.textContent?.trim().orEmpty(), parentId,
                if (href.isEmpty()) null else resolve(base, href), children)
        }

    private fun readNcx(path: String): List<ReaderPublicationNavigationItemData> {
        val map = parse(resource(path)).byLocalName("navMap").firstOrNull() ?: return emptyList()
        return ncxPoints(map, path, null)
    }

    private fun ncxPoints(parent: Element, base: String, parentId: Int?): List<ReaderPublicationNavigationItemData> =
        parent.childElements().filter { it.localName == "navPoint" }.map { point ->
            val id = nextId++
            val label = point.byLocalName("text").firstOrNull()?.textContent?.trim().orEmpty()
            val src = point.childElements().firstOrNull { it.localName == "content" }?.getAttribute("src").orEmpty()
            ReaderPublicationNavigationItemData(id, label, parentId, resolve(base, src), ncxPoints(point, base, id))
        }

    companion object {
        fun parse(bytes: ByteArray): Document {
            val factory = DocumentBuilderFactory.newInstance()
            factory.isNamespaceAware = true
            factory.setExpandEntityReferences(false)
            // Nav and NCX documents name remote DTDs; they are not fetched.
            runCatching { factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false) }
            return factory.newDocumentBuilder().parse(ByteArrayInputStream(bytes))
        }

        /** [href] relative to the folder of [base], as a zip path (fragment kept). */
        fun resolve(base: String, href: String): String {
            val uri = URI(null, null, base, null).resolve(URI(null, null, href.substringBefore('#'), null))
            val fragment = href.substringAfter('#', "")
            return uri.path.trimStart('/') + if (fragment.isEmpty()) "" else "#$fragment"
        }

        fun Document.byLocalName(name: String): List<Element> {
            val nodes = getElementsByTagNameNS("*", name)
            return (0 until nodes.length).map { nodes.item(it) as Element }
        }

        fun Element.byLocalName(name: String): List<Element> {
            val nodes = getElementsByTagNameNS("*", name)
            return (0 until nodes.length).map { nodes.item(it) as Element }
        }

        fun Element.childElements(): List<Element> =
            (0 until childNodes.length).map { childNodes.item(it) }.filterIsInstance<Element>()
    }
}
