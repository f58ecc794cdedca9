package app.search

import app.bridge.PageProgressionTimelineClient
import com.colibrio.readingsystem.base.ReaderViewAnnotation
import com.colibrio.readingsystem.base.ReaderViewAnnotationLayer
import com.colibrio.readingsystem.base.ReaderViewAnnotationOptions
import com.colibrio.readingsystem.base.SearchResultItem
import com.colibrio.readingsystem.search.ReaderDocumentSearchQuery
import com.colibrio.readingsystem.search.ReaderViewSearchAgent

/** The next id of a search agent or query made over the search channel (ids are shared, as the channel tells them apart). */
private var nextSearchId = 1

/**
 * The Colibrio SDK's search agent over its bridge (app.repository.SearchAgentAdapter creates and destroys it): the
 * hits' annotations on [annotationLayer], grouped by the result range they were added for ([annotationsByRange]), the
 * hit each annotation marks ([itemsByAnnotation]) and the options each hit is shown with ([optionsByItem]).
 */
class ViewSearchAgent(val searchChannel: PageProgressionTimelineClient, val annotationLayer: ReaderViewAnnotationLayer) : ReaderViewSearchAgent {
    override val id = nextSearchId++
    val annotationsByRange = LinkedHashMap<AnnotationGroupKey, LinkedHashMap<SearchResultItem, ReaderViewAnnotation>>()
    val itemsByAnnotation = HashMap<ReaderViewAnnotation, SearchResultItem>()
    val optionsByItem = HashMap<SearchResultItem, ReaderViewAnnotationOptions>()

    /** The options for these hits; their annotations already shown take them at once. */
    override fun setSearchResultItemAnnotationOptions(searchResultItems: List<SearchResultItem>, annotationOptions: ReaderViewAnnotationOptions) {
        searchResultItems.forEach { optionsByItem[it] = annotationOptions }
        itemsByAnnotation.forEach { (annotation, item) -> if (item in searchResultItems) annotation.setOptions(annotationOptions) }
    }

    override fun getSearchResultItemByAnnotation(annotation: ReaderViewAnnotation): SearchResultItem? = itemsByAnnotation[annotation]
}

/** A text query made over the search channel (SearchAgentAdapter.createTextQuery). */
class TextSearchQuery(val searchChannel: PageProgressionTimelineClient) : ReaderDocumentSearchQuery {
    override val id = nextSearchId++
}

/** The result range (query index and view port) a group of hit annotations was added for. */
data class AnnotationGroupKey(val index: Int, val viewPortId: Int)
