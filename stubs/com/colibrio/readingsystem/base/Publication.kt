// Stand-in for Colibrio reader publications: EpubReaderPublication, its source publication, navigation and content locations.
package com.colibrio.readingsystem.base

import com.colibrio.readingsystem.exception.ColibrioException

import com.colibrio.readingsystem.formatadapter.epub.EpubContentPositionTimelineOptions
import com.colibrio.readingsystem.formatadapter.epub.EpubReaderPublicationOptions

/** Outcome of a suspending call: data or the error. */
class ColibrioResult<T>(private val data: T?, private val error: ColibrioException?) {
    fun successOrNull(): T? = data
    fun dataOrNull(): T? = data
    fun errorOrNull(): ColibrioException? = error

    companion object {
        fun <T> of(block: () -> T): ColibrioResult<T> = try {
            ColibrioResult(block(), null)
        } catch (e: ColibrioException) {
            ColibrioResult(null, e)
        }
    }
}

class MetadataProperty(val name: String)
class MetadataContent(val value: String)
class PublicationMetadataItem(val property: MetadataProperty, val content: MetadataContent)
class LanguageTag(val value: String)
class PublicationLanguage(val tag: LanguageTag)
class PublicationMetadata(val all: List<PublicationMetadataItem>, val languages: List<PublicationLanguage>, val title: String)
class SourcePublication(val metadata: PublicationMetadata, val defaultLayout: n7.d_2)

enum class NavigationCollectionType { TOC, PAGE_LIST, LANDMARKS, CUSTOM }

enum class SyncMediaFormat { CONTENT_BLOCK_TTS, EPUB_MEDIA_OVERLAY, WP_AUDIOBOOK }

enum class ContentPositionTimelineUnit { CHARACTERS, WORDS, CONTENT_BLOCKS }

class ReaderPublicationNavigationItemData(
    val id: Int,
    val name: String,
    val parentId: Int?,
    val locatorUrl: String?,
    val children: List<ReaderPublicationNavigationItemData>,
) {
    val textContent: String get() = name
    val locator: m7.a_2? get() = locatorUrl?.let { m7.a_2(it.substringBefore('#'), listOfNotNull(it.substringAfter('#', "").ifEmpty { null })) }
}

class ReaderPublicationNavigationCollection(
    val type: NavigationCollectionType,
    val children: List<ReaderPublicationNavigationItemData>,
)

class ReaderPublicationNavigationData(val navigationCollections: List<ReaderPublicationNavigationCollection>)

class ReaderPublicationNavigationItemReferenceData(val navigationItemId: Int)

class FetchNavigationItemReferencesResultData(val itemsInRange: List<ReaderPublicationNavigationItemReferenceData>)

class FetchNavigationItemReferencesOptions(
    val navigationCollections: List<NavigationCollectionType>,
    val allowResultPathNormalization: Boolean = false,
    val greedy: Boolean = false,
)

/** A place in the publication, asked which navigation items cover it. */
class ContentLocation internal constructor(private val publication: ReaderPublication, val locator: m7.a_2) {
    suspend fun fetchNavigationItemReferences(options: FetchNavigationItemReferencesOptions): ColibrioResult<FetchNavigationItemReferencesResultData> =
        ColibrioResult.of {
            val doc = publication.documentOf(locator)
            val items = options.navigationCollections.flatMap { publication.collection(it) }
            val flat = ArrayList<ReaderPublicationNavigationItemData>()
            fun walk(list: List<ReaderPublicationNavigationItemData>) = list.forEach { flat.add(it); walkChildren(it, flat) }
            walk(items)
            // The covering item is the last one that starts in this document or an earlier one.
            val covering = flat.filter { item -> item.locatorUrl?.let { publication.indexOfHref(it) }?.let { it <= doc.index } == true }
                .lastOrNull()
            FetchNavigationItemReferencesResultData(listOfNotNull(covering).map { ReaderPublicationNavigationItemReferenceData(it.id) })
        }

    private fun walkChildren(item: ReaderPublicationNavigationItemData, out: MutableList<ReaderPublicationNavigationItemData>) {
        item.children.forEach { out.add(it); walkChildren(it, out) }
    }
}

open class ReaderPublication internal constructor(internal val archive: EpubArchive) {
    val defaultLocatorUrl: String get() = "epub:///" + archive.opfPath

    val spine: List<ReaderDocument> get() = archive.spine

    fun getContentLocation(locator: m7.a_2): ContentLocation = ContentLocation(this, locator)

    fun fetchPublicationNavigation(onSuccess: (ReaderPublicationNavigationData) -> Any?, onError: (ColibrioException) -> Any?) {
        onSuccess(ReaderPublicationNavigationData(listOf(ReaderPublicationNavigationCollection(NavigationCollectionType.TOC, archive.toc))))
    }

    internal fun collection(type: NavigationCollectionType): List<ReaderPublicationNavigationItemData> =
        if (type == NavigationCollectionType.TOC) archive.toc else emptyList()

    internal fun indexOfHref(href: String): Int? =
        archive.spine.firstOrNull { it.href == href.substringBefore('#') }?.index

    /** The spine document a locator points into: by a document href in its fragments or url, else the first. */
    internal fun documentOf(locator: m7.a_2): ReaderDocument {
        val candidates = locator.b + locator.a
        for (c in candidates) {
            val step = Regex("^epubcfi\\(/6/(\\d+)").find(c)?.groupValues?.get(1)?.toIntOrNull()
            if (step != null) archive.spine.getOrNull(step / 2 - 1)?.let { return it }
            indexOfHref(c.removePrefix("epub:///"))?.let { return archive.spine[it] }
        }
        return archive.spine.firstOrNull() ?: throw ColibrioException("Publication has no documents")
    }
}

class EpubReaderPublication internal constructor(archive: EpubArchive) : ReaderPublication(archive) {
    private var options = EpubReaderPublicationOptions()

    @get:JvmName("sourcePublicationValue")
    val sourcePublication: SourcePublication = SourcePublication(archive.metadata, archive.layout)

    fun getSourcePublication(): SourcePublication = sourcePublication

    val availableContentPositionTimelineUnits: List<ContentPositionTimelineUnit> =
        listOf(ContentPositionTimelineUnit.CHARACTERS, ContentPositionTimelineUnit.WORDS)

    @get:JvmName("availableSyncMediaFormatsValue")
    val availableSyncMediaFormats: List<SyncMediaFormat> =
        listOfNotNull(SyncMediaFormat.CONTENT_BLOCK_TTS, if (archive.hasMediaOverlays) SyncMediaFormat.EPUB_MEDIA_OVERLAY else null)

    fun getAvailableSyncMediaFormats(): List<SyncMediaFormat> = availableSyncMediaFormats

    fun getOptions(): EpubReaderPublicationOptions = options

    fun setOptions(options: EpubReaderPublicationOptions) {
        this.options = options
    }

    /** A word timeline over [documents]: each word of their text is one position. */
    fun createContentPositionTimeline(
        documents: List<ReaderDocument>,
        options: EpubContentPositionTimelineOptions,
        onSuccess: (ContentPositionTimeline) -> Any?,
        onError: (ColibrioException) -> Any?,
        onProgress: Any? = null,
    ) {
        onSuccess(ContentPositionTimeline(this, documents))
    }

    fun createTtsSyncMediaTimeline(
        documents: List<ReaderDocument>,
        configuration: TtsSyncMediaTimelineConfiguration,
        onSuccess: (SyncMediaTimeline) -> Any?,
        onError: (ColibrioException) -> Any?,
    ) {
        onSuccess(SyncMediaTimeline(this, documents, configuration.synthesizer))
    }

    fun createMediaOverlaySyncMediaTimeline(
        documents: List<ReaderDocument>,
        configuration: MediaOverlaySyncMediaTimelineConfiguration,
        onSuccess: (SyncMediaTimeline) -> Any?,
        onError: (ColibrioException) -> Any?,
    ) {
        if (archive.hasMediaOverlays) onSuccess(SyncMediaTimeline(this, documents))
        else onError(ColibrioException("The publication has no media overlays"))
    }
}
