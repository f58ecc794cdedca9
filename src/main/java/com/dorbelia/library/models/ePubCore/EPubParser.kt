package com.dorbelia.library.models.ePubCore

import java.io.File
import java.io.StringReader
import javax.xml.parsers.DocumentBuilderFactory
import org.w3c.dom.Attr
import org.w3c.dom.Document
import org.w3c.dom.Element
import org.w3c.dom.NodeList
import org.w3c.dom.Text
import org.xml.sax.InputSource

class EPubParser {
    // EPub bookparser class
    private lateinit var bookBasePath: String
    private lateinit var resourcesBasePath: String
    private val book = EPubBook()
    private val documentBuilderFactory = DocumentBuilderFactory.newInstance()

    // Create a flat table of content list (all the toc references chapters and its subchapters)
    private fun createFlatToc(tocReferences: List<EPubTocReference> = book.tableOfContents): MutableList<EPubTocReference> {
        val flatToc = mutableListOf<EPubTocReference>()
        for (tocReference in tocReferences) {
            flatToc.add(tocReference)
            flatToc.addAll(createFlatToc(tocReference.children))
        }
        return flatToc
    }

    // Extract attributes from element and store them in a name - value [Map].
    private fun extractAttributes(element: Element): Map<String, String> {
        val attributeMap: MutableMap<String, String> = mutableMapOf()
        var index = 0
        // Iterate over each attribute and add it to the mapping of attributes
        while (index < element.attributes.length) {
            val attribute = element.attributes.item(index) as Attr
            val attributeName = attribute.name
            val attributeValue = attribute.value
            attributeMap[attributeName] = attributeValue
            index++
        }
        return attributeMap
    }

    // Find a child <nav></nav> tag recursively in an HTML Document.
    private fun findNavTag(element: Element): Element? {
        // Iterate over the child nodes for the given element
        var index = 0
        while (index < element.childNodes.length) {
            // If a child element is found, check if it contains a <nav></nav> tag
            val childElement = element.childNodes.item(index) as Element
            // If it does, return the element
            val navList = childElement.getElementsByTagName("nav").item(0)
            if (navList != null) {
                return navList as Element
            }
            // Otherwise, recursively call this function on the child element
            findNavTag(childElement as Element)
            index++
        }
        // If no <nav></nav> tag is found, return null
        return null
    }

    private fun findTableOfContents(): MutableList<EPubTocReference> {
        // Initialize an empty list of TableOfContentReference objects
        val result = mutableListOf<EPubTocReference>()
        // Find the TOC resource
        val tocResource = this.book.tocResource
        // If it doesn't exist return empty list
        if (tocResource === null) return result
        // Parse the TOC resource and retrieve the table of contents
        val tocBasePath = File(this.resourcesBasePath).path
        val tocDocument = getDocElement(File(tocBasePath, tocResource.href))
        val tocContent = tocDocument.documentElement
        var navigationPoints: NodeList? = null
        val isNavNCX = tocResource.mediaType == EPubMediaType.NCX
        // If the TOC resource is an .ncx file, retrieve the navigation points from within the .ncx file
        if (isNavNCX) {
            val navMap = tocContent.getElementsByTagName("navMap").item(0) as Element
            navigationPoints = navMap.getElementsByTagName("navPoint")
        }
        // Otherwise, retrieve the navigation points from within the .xhtml or .html file
        else {
            val body =
                tocContent.getElementsByTagName("body").item(0) as Element
            val tocElementWithMarker = body.getElementsByTagName("nav").item(0) as Element
            val tocList = tocElementWithMarker.getElementsByTagName("ol").item(0) as Element
            navigationPoints = tocList.getElementsByTagName("li")
            if (navigationPoints === null) {
                // If there are no <ol></ol> or <li></li> tags, recursively search for a <nav></nav> tag
                val navElement = findNavTag(body)
                val navList = navElement?.getElementsByTagName("ol")?.item(0) as Element
                navigationPoints = navList.getElementsByTagName("li")
            }
        }
        // If there are no <li></li> tags then there is no toc
        if (navigationPoints === null || navigationPoints.length == 0) return result
        var count = 0
        // Loop through each <li></li> in the <ol></ol> tag
        while (count < navigationPoints.length) {
            // Get the `<li></li>` tag
            val navigationPoint = navigationPoints.item(count) as Element
            // Parse a top-level `navigationPoint` element into a `TableOfContentReference` object (nested ones are read among its children)
            if (navigationPoint.parentNode == navigationPoints.item(0).parentNode) {
                val tocReference = readTOCReference(navigationPoint)
                result.add(tocReference)
            }
            count++
        }
        return result
    }

    // Parse an XML document from a File object and return the document.
    private fun getDocElement(file: File): Document {
        val documentBuilder = documentBuilderFactory.newDocumentBuilder()
        // External entities and DTDs resolve to nothing, so a book's XML reads no other file.
        documentBuilder.setEntityResolver { _, _ -> InputSource(StringReader("")) }
        return documentBuilder.parse(file)
    }

    // Convert a [NodeList] object to a list of [Element] objects.
    private fun nodeListToListOfElements(nodeList: NodeList): List<Element> {
        val elements = mutableListOf<Element>()
        var index = 0
        while (index < nodeList.length) {
            val node = nodeList.item(index)
            if (node is Element) elements.add(node)
            index++
        }
        return elements
    }

    // Reads container.xml and extracts the dir where files are stored
    private fun readContainer() {
        val containerFilePath = File(bookBasePath, "META-INF")
        val containerFile = File(containerFilePath, "container.xml")
        val document = getDocElement(containerFile)
        val root = document.documentElement
        val rootfiles = root.getElementsByTagName("rootfiles").item(0) as Element
        val rootfile = rootfiles.getElementsByTagName("rootfile").item(0) as Element
        val fullPath = rootfile.getAttribute("full-path")
        val opfResource = EPubResource()
        opfResource.apply {
            this.href = fullPath
            this.mediaType = EPubMediaType.determineMediaType(fullPath)
        }
        this.book.opfResource = opfResource
        // update resouces base path
        this.resourcesBasePath = File(bookBasePath, this.book.opfResource.href).parent
    }

    // Reads the metadata file from the provided list of elements.
    private fun readMetadata(metadata: List<Element>): EPubMetadata {
        val result = EPubMetadata()
        for (metaData in metadata) {
            if (metaData.tagName == "dc:title")
                result.titles.add(metaData.textContent)
            if (metaData.tagName == "dc:identifier") {
                val id = metaData.getAttribute("id")
                val scheme = metaData.getAttribute("opf:scheme")
                val value = metaData.textContent
                val identifier = Identifier(id, scheme, value)
                result.identifiers.add(identifier)
            }
            if (metaData.tagName == "dc:language")
                result.language = metaData.textContent
            if (metaData.tagName == "dc:creator" || metaData.tagName == "dc:contributor") {
                val name = metaData.textContent
                val role = metaData.getAttribute("opf:role")
                val fileAs = metaData.getAttribute("opf:file-as")
                val author = Author(name, role, fileAs)
                result.creators.add(author)
            }
            if (metaData.tagName == "dc:publisher")
                result.publishers.add(metaData.textContent)
            if (metaData.tagName == "dc:description")
                result.descriptions.add(metaData.textContent)
            if (metaData.tagName == "dc:subject")
                result.subjects.add(metaData.textContent)
            if (metaData.tagName == "dc:rights")
                result.rights.add(metaData.textContent)
            if (metaData.tagName == "dc:date") {
                val value = metaData.textContent
                val event = metaData.getAttribute("opf:event")
                val date = EPubDate(value, event)
                result.dates.add(date)
            }
            if (metaData.tagName == "meta") {
                val name = metaData.getAttribute("name")
                if (name.isNotEmpty()) {
                    val content = metaData.getAttribute("content")
                    val meta = Meta(name, content, null, null, null, null)
                    result.metaAttributes.add(meta)
                }
                val property = metaData.getAttribute("property")
                val id = metaData.getAttribute("id")
                if (property.isNotEmpty() && id.isNotEmpty()) {
                    val text = metaData.textContent
                    val meta = Meta(null, null, id, property, text, null)
                    result.metaAttributes.add(meta)
                }
                if (property.isNotEmpty()) {
                    val text = metaData.textContent
                    val refines = metaData.getAttribute("refines").ifEmpty { null }
                    val meta = Meta(null, null, null, property, text, refines)
                    result.metaAttributes.add(meta)
                }
            }
        }
        return result
    }

    private fun readOpf() {
        // Read the contents of the opf file and parse it into a document
        val opfFilePath = File(this.bookBasePath)
        val opfDocument = getDocElement(File(opfFilePath, this.book.opfResource.href))
        val root = opfDocument.documentElement
        // Get the package identifier and version
        val packageItem = opfDocument.childNodes.item(0) as? Element
        val uniqueIdentifier = packageItem?.getAttribute("unique-identifier")
        if (packageItem != null) book.version = packageItem.getAttribute("version").toDouble()
        // Get the manifest file
        val manifest = opfDocument.getElementsByTagName("manifest").item(0) as Element
        // Retrieve all the resources from the manifest
        val resources = manifest.getElementsByTagName("item")
        var index = 0
        // Loop through each resource
        while (index < resources.length) {
            // Retrieve an item element from the list of item elements
            val item = resources.item(index) as Element
            val resource = EPubResource()
            // Set some properties
            resource.apply {
                resource.id = item.getAttribute("id")
                resource.properties = item.getAttribute("properties")
                resource.href = item.getAttribute("href")
                resource.fullHref = File(this@EPubParser.resourcesBasePath, resource.href).path
                val mediaTypeName = item.getAttribute("media-type")
                resource.mediaType = EPubMediaType.mediaTypeBy(mediaTypeName, resource.href)
                resource.mediaOverlay = item.getAttribute("media-overlay")
            }
            if (resource.mediaType != null) {
                if (resource.mediaType == EPubMediaType.SMIL) {
                    this@EPubParser.readSmilFile(resource)
                }
            }
            // Add the resource to the list of all resources
            this.book.resources.add(resource)
            index++
        }
        // Set the base path of the media overlays
        this.book.smils.basePath = this.resourcesBasePath

        // Get root file metadata attributes
        val meta = root.getElementsByTagName("metadata").item(0)
        val metadata = meta.childNodes
        // Read metadata
        this.book.metadata = this.readMetadata(nodeListToListOfElements(metadata))

        // Find the unique identifier meta if it exists
        if (uniqueIdentifier != null) this.book.uniqueIdentifier =
            this.book.metadata.findIdentifierById(uniqueIdentifier)

        // Read the cover image
        val coverMeta = this.book.metadata.findMetaByName("cover")
        val coverImageResourceProptery = this.book.resources.findByProperty("cover-image")
        // Based on meta, set the cover image if not null
        if (coverMeta !== null) {
            val coverImageResourceID = this.book.resources.findById(coverMeta)
            this.book.coverImage =
                if (coverImageResourceID !== null) coverImageResourceID else coverImageResourceProptery
        } else {
            // Otherwise, set the coverImage property
            this.book.coverImage = coverImageResourceProptery
        }

        // Read toc
        // Find the TOC resource
        var tocResource = this.book.resources.findByMediatype(EPubMediaType.NCX)
        // Otherwise, attempt to find the TOC resource by looking for a resource with an ".ncx" file extension
        if (tocResource === null) tocResource =
            this.book.resources.findByExtension(EPubMediaType.NCX.defaultExtension)
        // Otherwise, attempt to find the TOC resource by looking for a resource with the "nav" property
        if (tocResource === null) tocResource = this.book.resources.findByProperty("nav")
        // If a TOC resource is found, set the `tocResource` property of the book
        if (tocResource !== null) this.book.tocResource = tocResource

        // Find table of contents
        this.book.tocResource
        this.book.tableOfContents = findTableOfContents()
        this.book.flatTableOfContents = createFlatToc()

        // Read spine
        val spine = root.getElementsByTagName("spine").item(0)
        val spineItems = spine.childNodes
        this.book.spine = this.readSpine(nodeListToListOfElements(spineItems))
    }

    private fun readSmilFile(resource: EPubResource) {
        // Create a new EpubSmilFile object representing the media overlay file
        val smilFile = EPubSmilFile(resource)
        // Parse the smil file and check if it contains elements
        // Retrieve the smilfile
        val smilFile2 = getDocElement(File(resource.fullHref))
        val root = smilFile2.documentElement
        // Attempt to retrieve the body from the smilfile
        val body = root.getElementsByTagName("body").item(0)
        val childNodes = body!!.childNodes
        // If there are no elements in the -smil file detected, then continue
        // Otherwise, read the elements in smilfile
        if (childNodes.length > 0) {
            // Loop through each child node of the body item
            smilFile.data.addAll(this.readSmilFileElements(nodeListToListOfElements(childNodes)))
        }
        // Add the smilfile to a list of smil files
        this.book.smils.add(smilFile)
    }

    private fun readSmilFileElements(childNodes: List<Element>): MutableList<EPubSmilElement> {
        // Collect the smil elements read from the given elements
        val elements = mutableListOf<EPubSmilElement>()
        // Loop through each childnodes
        for (childNode in childNodes) {
            // Retrieve the node name and attributes from the child node
            val nodeName = childNode.tagName
            val attributes = extractAttributes(childNode)
            // Store the node name and attributes in an object
            val currentItem =
                EPubSmilElement(
                    tagName = nodeName,
                    attributes = attributes
                )
            val childNodes = childNode.childNodes
            // If there are no elements in the smil file detected, then continue
            // Otherwise, read the elements in smilfile
            if (childNodes.length > 0) {
                // Loop through each child node of the body item
                currentItem.children.addAll(
                    this.readSmilFileElements(
                        nodeListToListOfElements(childNode.childNodes)
                    )
                )
            }
            // Add it to the list of smil elements
            elements.add(currentItem)
        }
        return elements
    }

    private fun readSpine(childNodes: List<Element>): EPubSpine {
        // Instantiate a Spine object
        val spine = EPubSpine()
        // Iterate over each spine item
        for (childNodes in childNodes) {
            val id = childNodes.getAttribute("idref")
            val linear = childNodes.getAttribute("linear")
            val isLinear = if (linear.isNotEmpty()) linear == "yes" else true
            // Search if the given id exists in the book resource and add it to the spine if available
            if (this.book.resources.containsById(id)) {
                val spineResource = this.book.resources.findById(id)
                if (spineResource !== null) {
                    val spineRef = Spine(
                        spineResource,
                        childNodes.getAttribute("properties"),
                        isLinear
                    )
                    spine.spineReferences.add(spineRef)
                }
            }
        }
        return spine
    }

    private fun readTOCReference(navigationPoint: Element): EPubTocReference {
        val tocResource = this.book.tocResource
        if (tocResource !== null) {
            // Check if resource matches the epub toc format
            if (tocResource.mediaType == EPubMediaType.NCX) {
                // Retrieve the reference element from the navigation point
                val reference =
                    navigationPoint.getElementsByTagName("content").item(0) as Element
                // Get the reference href
                val reference_href = reference.getAttribute("src")
                // Split the reference href into sections, by the `#` operator
                val href_arr = reference_href.split("#".toRegex())
                // Set the first item in the `href_arr` as href
                val href = href_arr[0]
                // If the list has more than 1 item, set the second item in the `href_arr` as fragment
                // Otherwise, set fragment to empty string
                val fragment = if (href_arr.size > 1) href_arr[1] else ""
                // Search for a resource with the same href as the href computed earlier
                val resource = this.book.resources.findByHref(href)
                // Retrieve the title from the navigation point
                val navLabel =
                    navigationPoint.getElementsByTagName("navLabel").item(0) as Element
                val label = navLabel.getElementsByTagName("text").item(0) as Element
                val titleElement = label.firstChild as Text?
                // Fall back to an empty title
                val title = titleElement?.wholeText ?: ""
                // Create a `TableOfContentReference` object from the title and `resource`.
                val tableOfContentReference = EPubTocReference(
                    title,
                    resource,
                    fragment
                )
                // Retrieve the sub navigation points from the navigation point
                val subTOCElements = navigationPoint.getElementsByTagName("navPoint")
                var count = 0
                // Iterate over each sub navigation point tag and add a direct one to the children of the reference (deeper ones are read among its children)
                while (count < subTOCElements.length) {
                    // Get the `<navpoint></navpoint>` tag
                    val subTOCElement = subTOCElements.item(count) as Element
                    // Parse the `navigationPoint` element into a `TableOfContentReference` object and the add it to a list
                    if (subTOCElement.parentNode == navigationPoint) tableOfContentReference.children.add(
                        this.readTOCReference(
                            subTOCElement
                        )
                    )
                    count++
                }
                // Return a `TableOfContentReference` object
                return tableOfContentReference
            }
        }
        // Retrieve the reference element from the navigation point (note: there is only one `<a>` tag)
        val reference = navigationPoint.getElementsByTagName("a").item(0) as Element
        // Get the reference href
        val reference_href = reference.getAttribute("href")
        // Split the reference href into sections, by the `#` operator
        val href_arr = reference_href.split("#".toRegex())
        // Set the first item in the `href_arr` as href
        val href = href_arr[0]
        // If the list has more than 1 item, set the second item in the `href_arr` as fragment
        // Otherwise, set fragment to empty string
        val fragment = if (href_arr.size > 1) href_arr[1] else ""
        // Search for a resource with the same href as the href computed earlier
        val resource = this.book.resources.findByHref(href)
        // Retrieve the title from the navigation point
        val title = reference.textContent
        // Create a `TableOfContentReference` object from the title and `resource`.
        val tableOfContentReference = EPubTocReference(
            title,
            resource,
            fragment
        )
        // Retrieve the `<ol></ol>` tags from the navigation point, which contain nested contents
        val subTOCRefs = navigationPoint.getElementsByTagName("ol").item(0) as Element? ?: return tableOfContentReference
        // Retrieve the `li` tags
        val subTOCElements = subTOCRefs.getElementsByTagName("li")
        var count = 0
        // Iterate over each sub navigation point tag and add a direct one to the children of the reference (deeper ones are read among its children)
        while (count < subTOCElements.length) {
            // Get the `<li></li>` tag
            val subTOCElement = subTOCElements.item(count) as Element
            // Parse the `navigationPoint` element into a `TableOfContentReference` object and the add it to a list
            if (subTOCElement.parentNode == subTOCRefs) tableOfContentReference.children.add(this.readTOCReference(subTOCElement))
            count++
        }
        return tableOfContentReference
    }

    // Read the epub file from the provided path and return an EPUB book object.
    fun readEpub(epub: File): EPubBook {
        // Check if the file exists
        epub.exists()
        // Store the base path of the epub
        bookBasePath = epub.path
        // Set the name and path of the book
        book.apply {
            name = epub.name
            path = bookBasePath
        }
        // Read the container.xml file from the epub directory
        readContainer()
        // Read the contents of the opf file
        readOpf()
        return book
    }
}
