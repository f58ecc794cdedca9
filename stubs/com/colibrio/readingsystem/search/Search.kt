// Stand-in for Colibrio reader-document search: text queries over the reader documents, result iterators and search-hit annotations.
package com.colibrio.readingsystem.search

import com.colibrio.readingsystem.base.ColibrioResult
import com.colibrio.readingsystem.base.Locators
import com.colibrio.readingsystem.base.ReaderViewAnnotation
import com.colibrio.readingsystem.base.ReaderViewAnnotationLayer
import com.colibrio.readingsystem.base.ReaderViewAnnotationOptions
import com.colibrio.readingsystem.base.ReadingSystemEngine
import com.colibrio.readingsystem.base.SearchResultItem
import com.colibrio.readingsystem.base.TextSearchQueryOptions
import com.colibrio.readingsystem.exception.ColibrioException

interface ReaderDocumentSearch {
    fun createReaderViewSearchAgent(annotationLayer: ReaderViewAnnotationLayer): ReaderViewSearchAgent
    fun createTextQuery(queryString: String, options: TextSearchQueryOptions): ReaderDocumentSearchQuery
    fun destroyReaderViewSearchAgent(agent: ReaderViewSearchAgent)
}

/** Shows search hits as annotations on a layer of the reader view. */
interface ReaderViewSearchAgent {
    val id: Int
    fun setSearchResultItemAnnotationOptions(searchResultItems: List<SearchResultItem>, annotationOptions: ReaderViewAnnotationOptions)
    fun getSearchResultItemByAnnotation(annotation: ReaderViewAnnotation): SearchResultItem?
}

/** A query made by a ReaderDocumentSearch. */
interface ReaderDocumentSearchQuery {
    val id: Int
}

/** The engine's search agent: one annotation per hit. */
class TextSearchAgent internal constructor(override val id: Int, val annotationLayer: ReaderViewAnnotationLayer) : ReaderViewSearchAgent {
    private val byAnnotation = HashMap<ReaderViewAnnotation, SearchResultItem>()

    fun setSearchResultItems(items: List<SearchResultItem>) {
        byAnnotation.keys.forEach { annotationLayer.destroyAnnotation(it) }
        byAnnotation.clear()
        items.forEach { byAnnotation[annotationLayer.createAnnotation(it.locator, it)] = it }
    }

    /** Marks exactly [searchResultItems] (a new query's or a blank query's hits replace the earlier ones) with [annotationOptions]. */
    override fun setSearchResultItemAnnotationOptions(searchResultItems: List<SearchResultItem>, annotationOptions: ReaderViewAnnotationOptions) {
        if (byAnnotation.values.toSet() != searchResultItems.toSet()) setSearchResultItems(searchResultItems.distinct())
        byAnnotation.keys.forEach { it.options = annotationOptions }
    }

    override fun getSearchResultItemByAnnotation(annotation: ReaderViewAnnotation): SearchResultItem? = byAnnotation[annotation]
}

/** A text query over the reader view's documents. */
class TextDocumentSearchQuery internal constructor(override val id: Int, private val engine: ReadingSystemEngine, val queryString: String, val options: TextSearchQueryOptions) : ReaderDocumentSearchQuery {
    fun createIterator(): SearchResultItemIterator = SearchResultItemIterator(this, matches())

    private fun matches(): List<SearchResultItem> {
        val publication = engine.publication ?: throw ColibrioException("No publication loaded")
        if (queryString.isBlank()) return emptyList()
        val pattern = Regex(Regex.escape(queryString), if (options.caseSensitive) emptySet() else setOf(RegexOption.IGNORE_CASE))
        return engine.readerView.getReaderDocuments().flatMap { doc ->
            pattern.findAll(doc.text).map { m ->
                SearchResultItem(
                    Locators.range(publication, doc.index, m.range.first, m.range.last + 1),
                    m.value,
                    doc.text.substring(maxOf(0, m.range.first - options.contextLength), m.range.first),
                    doc.text.substring(m.range.last + 1, minOf(doc.text.length, m.range.last + 1 + options.contextLength)),
                )
            }.toList()
        }.take(options.maxResults)
    }
}

class SearchResultItemIterator internal constructor(val query: TextDocumentSearchQuery, private val items: List<SearchResultItem>) {
    private var next = 0

    val done: Boolean get() = next >= items.size

    /** The next [count] results. */
    suspend fun take(count: Int): ColibrioResult<List<SearchResultItem>> = ColibrioResult.of {
        items.subList(next, minOf(items.size, next + count)).toList().also { next += it.size }
    }

    suspend fun takeRemaining(): ColibrioResult<List<SearchResultItem>> = take(items.size - next)
}

/** The engine's search over the text of the reader view's documents. */
internal class TextReaderDocumentSearch(private val engine: ReadingSystemEngine) : ReaderDocumentSearch {
    private var nextId = 1
    private val agents = ArrayList<TextSearchAgent>()

    override fun createReaderViewSearchAgent(annotationLayer: ReaderViewAnnotationLayer) =
        TextSearchAgent(nextId++, annotationLayer).also { agents.add(it) }

    override fun createTextQuery(queryString: String, options: TextSearchQueryOptions) =
        TextDocumentSearchQuery(nextId++, engine, queryString, options)

    override fun destroyReaderViewSearchAgent(agent: ReaderViewSearchAgent) {
        if (agent !is TextSearchAgent) return
        agent.setSearchResultItems(emptyList())
        agents.remove(agent)
    }
}
