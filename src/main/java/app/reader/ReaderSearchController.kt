/*
 * Ties a Colibrio document search to one reader view. The constructor creates an annotation layer,
 * a search agent that draws hits on it and a flattened list of table-of-contents items, and every
 * method shares these. mapResultsToTexts takes results from an iterator and resolves each locator
 * to table-of-contents entries through findNavigationItemsForLocator. highlightSearchResults
 * colours the agent's annotations and can fade the whole layer out.
 */
package app.reader

import android.util.Log
import com.colibrio.readingsystem.base.EpubReaderPublication
import com.colibrio.readingsystem.base.FetchNavigationItemReferencesOptions
import com.colibrio.readingsystem.base.NavigationCollectionType
import com.colibrio.readingsystem.base.ReaderPublicationNavigationData
import com.colibrio.readingsystem.base.ReaderPublicationNavigationItemData
import com.colibrio.readingsystem.base.ReaderView
import com.colibrio.readingsystem.base.ReaderViewAnnotationLayer
import com.colibrio.readingsystem.base.ReaderViewAnnotationLayerOptions
import com.colibrio.readingsystem.base.ReaderViewAnnotationOptions
import com.colibrio.readingsystem.base.SearchResultItem
import com.colibrio.readingsystem.search.ReaderDocumentSearch
import com.colibrio.readingsystem.search.ReaderViewSearchAgent
import com.colibrio.readingsystem.search.SearchResultItemIterator
import kotlinx.coroutines.delay
import m7.a_2

/**
 * Manages colibrio search state for the EPUB reader.
 */
class ReaderSearchController(
    val search: ReaderDocumentSearch,
    val readerView: ReaderView,
    val publication: EpubReaderPublication,
    navigation: ReaderPublicationNavigationData,
) {
    val logTag = ReaderSearchController::class.java.simpleName

    /**
     * The multiply blend mixes the highlight colour with the page beneath instead of covering the
     * text.
     */
    val annotationLayer: ReaderViewAnnotationLayer = readerView.createAnnotationLayer().apply {
        options = ReaderViewAnnotationLayerOptions(
            null,
            mapOf("mix-blend-mode" to "multiply"),
            false,
        )
    }

    /**
     * Search hits become annotations on annotationLayer, so the layer opacity and the
     * per-annotation styles set later act on them.
     */
    val searchAgent: ReaderViewSearchAgent =
        search.createReaderViewSearchAgent(annotationLayer)

    /**
     * Built once from the first TOC collection's children, or from an empty list when there is no
     * TOC collection.
     */
    val tocItems: List<ReaderPublicationNavigationItemData> = run {
        val tocCollection = navigation.navigationCollections
            .firstOrNull { it.type == NavigationCollectionType.TOC }
        flattenNavigationItems(tocCollection?.children ?: emptyList())
    }

    /**
     * Returns null when the fetch yields no data or no itemsInRange. Otherwise it returns the
     * cached TOC items whose id matches a reference and drops references with no match, so the
     * list may be empty.
     */
    suspend fun findNavigationItemsForLocator(
        locator: a_2,
    ): List<ReaderPublicationNavigationItemData>? {
        val contentLocation = publication.getContentLocation(locator)
        val options = FetchNavigationItemReferencesOptions(
            navigationCollections = listOf(NavigationCollectionType.TOC),
            allowResultPathNormalization = true,
        )
        val data = ColibrioResults
            .dataOf(contentLocation.fetchNavigationItemReferences(options))
            ?: return null
        val id = data.itemsInRange ?: return null
        return id.mapNotNull { ref ->
            tocItems.find { i: ReaderPublicationNavigationItemData -> i.id == ref.navigationItemId }
        }
    }

    /**
     * Highlights the given search results and, if [fadeToEmpty] is set, fades the annotation layer out over time.
     */
    suspend fun highlightSearchResults(results: List<SearchResultItem>, fadeToEmpty: Boolean) {
        try {
            searchAgent.setSearchResultItemAnnotationOptions(
                searchResultItems = results,
                annotationOptions = ReaderViewAnnotationOptions(
                    rangesStyle = mapOf("background-color" to "coral"),
                ),
            )
        } catch (e: Throwable) {
            // A styling failure is only logged, and the layer is still shown and faded.
            Log.e(logTag, e.message.orEmpty())
        }

        // Resetting opacity to 1 makes a layer left at 0 by an earlier fade visible again.
        annotationLayer.options = annotationLayer.options
            .copy(styles = mapOf("opacity" to "1"))

        // Without fading, highlights stay at full opacity.
        if (!fadeToEmpty) return

        annotationLayer.options = annotationLayer.options
            .copy(styles = mapOf("opacity" to "1"))

        // With exactly one result, annotations whose search result is in results get display block
        // and the others get display none, so only that hit shows. Annotations with no search
        // result are left as they are.
        if (results.size == 1) {
            for (annotation in annotationLayer.annotations) {
                val annotationResult = searchAgent.getSearchResultItemByAnnotation(annotation)
                if (annotationResult != null) {
                    val styles = mapOf(
                        "display" to if (results.contains(annotationResult)) "block" else "none",
                    )
                    // Existing options are copied so only containerStyle changes; an annotation
                    // without options gets new ones.
                    annotation.options = if (annotation.options != null) {
                        annotation.options!!.copy(containerStyle = styles)
                    } else {
                        ReaderViewAnnotationOptions(containerStyle = styles)
                    }
                }
            }
        }

        // The fade takes 32 steps 100 ms apart, about 3.2 s. Opacity runs from 1 - 1/32 at step 1
        // down to 0 at the last step.
        val steps = 32
        val stepSize = 1f / steps
        for (step in 1..steps) {
            delay(100L)
            // For example, stepSize is 0.03125, so step 16 gives 0.5 and step 32 gives 0, which
            // leaves the layer invisible.
            val opacity = 1f - step * stepSize
            if (opacity >= 0f) {
                annotationLayer.options = annotationLayer.options.copy(
                    styles = mapOf("opacity" to opacity.toString()),
                )
            }
        }
    }

    /**
     * Takes [count] results from [iterator] and maps each one to the text of the table-of-contents entries it falls in.
     */
    suspend fun mapResultsToTexts(
        iterator: SearchResultItemIterator?,
        count: Int,
    ): Map<SearchResultItem, List<String>>? {
        // A null iterator, or a take with no data, gives null. Each taken item maps to its TOC
        // entries' text, or to an empty list when the lookup returns null.
        iterator ?: return null
        val items = ColibrioResults
            .dataOf(iterator.take(count)) ?: return null
        // Each lookup suspends in turn, and equal items collapse into one key, the last one
        // keeping its value.
        return items.associateWith { item ->
            findNavigationItemsForLocator(item.locator)
                ?.map { it.textContent } ?: emptyList()
        }
    }
}
