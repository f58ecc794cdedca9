// Stand-in for Colibrio timelines: word positions (ContentPositionTimeline) and pages (PageProgressionTimeline) of a publication.
package com.colibrio.readingsystem.base

import com.colibrio.readingsystem.exception.ColibrioException

/** Locators made and read by the stand-in: "epubcfi(/6/<2(doc+1)>!/4/2/1:<char>)", or a range ",:<start>,:<end>)". */
object Locators {
    private val cfi = Regex("^epubcfi\\(/6/(\\d+)!/4/2/1(?::(\\d+)|,:(\\d+),:(\\d+))\\)$")

    fun at(publication: ReaderPublication, doc: Int, char: Int) =
        m7.a_2(publication.defaultLocatorUrl, listOf("epubcfi(/6/${(doc + 1) * 2}!/4/2/1:$char)"))

    fun range(publication: ReaderPublication, doc: Int, start: Int, end: Int) =
        m7.a_2(publication.defaultLocatorUrl, listOf("epubcfi(/6/${(doc + 1) * 2}!/4/2/1,:$start,:$end)"))

    /** (document index, start char, end char) of a locator; other forms give the start of their document. */
    fun parse(publication: ReaderPublication, locator: m7.a_2): Triple<Int, Int, Int> {
        locator.b.firstNotNullOfOrNull { cfi.find(it) }?.let { m ->
            val doc = m.groupValues[1].toInt() / 2 - 1
            val start = (m.groupValues[2].ifEmpty { m.groupValues[3] }).toInt()
            val end = m.groupValues[4].ifEmpty { m.groupValues[2] }.toInt()
            return Triple(doc, start, end)
        }
        return Triple(publication.documentOf(locator).index, 0, 0)
    }
}

/** Every word of the given documents, in reading order: a position is a word index. */
class ContentPositionTimeline internal constructor(private val publication: ReaderPublication, documents: List<ReaderDocument>) {
    private class Word(val doc: Int, val start: Int, val end: Int)

    private val words: List<Word> = documents.flatMap { d ->
        Regex("\\S+").findAll(d.text).map { Word(d.index, it.range.first, it.range.last + 1) }.toList()
    }

    fun getLength(): Int = words.size

    @get:JvmName("lengthValue")
    val length: Int get() = words.size

    /** The word range [a, b) that a locator covers; a point covers the word it falls in. */
    suspend fun fetchTimelineRange(locator: m7.a_2): ColibrioResult<i7.d_2> = ColibrioResult.of { rangeOf(locator) }

    /** The word position (index) that a locator starts at. */
    suspend fun fetchTimelinePosition(locator: m7.a_2): ColibrioResult<Int> = ColibrioResult.of { rangeOf(locator).a }

    internal fun rangeOf(locator: m7.a_2): i7.d_2 {
        val (doc, start, end) = Locators.parse(publication, locator)
        val first = words.indexOfFirst { it.doc > doc || (it.doc == doc && it.end > start) }.let { if (it < 0) words.size else it }
        val last = words.indexOfFirst { it.doc > doc || (it.doc == doc && it.start >= maxOf(end, start + 1)) }.let { if (it < 0) words.size else it }
        return i7.d_2(first, maxOf(last, minOf(first + 1, words.size)))
    }

    /** The locator of the word at [position]. */
    suspend fun fetchLocator(position: Int): ColibrioResult<m7.a_2> = ColibrioResult.of {
        val word = words.getOrNull(position) ?: throw ColibrioException("Timeline position out of range: $position")
        Locators.range(publication, word.doc, word.start, word.end)
    }

    fun fetchLocatorAsRange(start: Int, end: Int, onSuccess: (m7.a_2) -> Any?, onError: (ColibrioException) -> Any?) {
        val from = words.getOrNull(start)
        val to = words.getOrNull(maxOf(start, end - 1))
        if (from == null || to == null) {
            onError(ColibrioException("Timeline position out of range: $start..$end"))
        } else {
            onSuccess(Locators.range(publication, from.doc, from.start, if (to.doc == from.doc) to.end else from.end))
        }
    }
}

enum class PageProgressionTimelineType { SPREAD, PAGE }

class PageProgressionTimelinePositionData(val pageIndex: Int)

class PageProgressionTimelineRange(val start: PageProgressionTimelinePositionData, val end: PageProgressionTimelinePositionData)

class PageProgressionTimelineOptions(val forceCompleteRendition: Boolean = false) {
    /** A copy with the forced dual-page (complete) rendition set. */
    fun copy(enableForcedDualPageTimeline: Boolean = forceCompleteRendition) = PageProgressionTimelineOptions(enableForcedDualPageTimeline)
}

/** Pages of the documents: each document is cut into pages of [WORDS_PER_PAGE] words. */
class PageProgressionTimeline internal constructor(private val publication: ReaderPublication, documents: List<ReaderDocument>) {
    internal class Page(val doc: Int, val start: Int, val end: Int)

    internal val pages: List<Page> = documents.flatMap { d ->
        val ends = Regex("\\S+").findAll(d.text).map { it.range.last + 1 }.toList()
        if (ends.isEmpty()) listOf(Page(d.index, 0, d.text.length))
        else ends.chunked(WORDS_PER_PAGE).mapIndexed { i, chunk ->
            Page(d.index, if (i == 0) 0 else ends[i * WORDS_PER_PAGE - 1], if (chunk.last() == ends.last()) d.text.length else chunk.last())
        }
    }

    internal var visibleIndex = 0

    val totalNumberOfPages: Int get() = pages.size

    val timelineType: PageProgressionTimelineType get() = PageProgressionTimelineType.PAGE

    val visibleTimelineRange: PageProgressionTimelineRange
        get() = PageProgressionTimelineRange(PageProgressionTimelinePositionData(visibleIndex), PageProgressionTimelinePositionData(visibleIndex))

    internal fun indexOf(locator: m7.a_2): Int {
        val (doc, start, _) = Locators.parse(publication, locator)
        val i = pages.indexOfLast { it.doc == doc && it.start <= start }
        return if (i >= 0) i else pages.indexOfFirst { it.doc >= doc }.coerceAtLeast(0)
    }

    internal fun locatorOf(index: Int): m7.a_2 = pages[index].let { Locators.range(publication, it.doc, it.start, it.end) }

    suspend fun fetchPositionFromLocator(locator: m7.a_2): ColibrioResult<PageProgressionTimelinePositionData> =
        ColibrioResult.of { PageProgressionTimelinePositionData(indexOf(locator)) }

    suspend fun fetchLocatorFromPageIndex(pageIndex: Int): ColibrioResult<m7.a_2> = ColibrioResult.of {
        if (pageIndex !in pages.indices) throw ColibrioException("No page $pageIndex")
        locatorOf(pageIndex)
    }

    companion object {
        const val WORDS_PER_PAGE = 250
    }
}
