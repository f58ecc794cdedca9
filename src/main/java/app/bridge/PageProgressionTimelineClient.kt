/*
 * Serves search iteration, view navigation and page timeline lookups over one bridge channel
 * chosen at construction. Every request goes to that channelId and is awaited as a suspend call.
 * Most methods cast the reply to their expected response type, so a mismatched reply throws
 * ClassCastException. The three overrides implement PageProgressionTimelineInteractor, and
 * bridgeInput must be assigned before any call.
 */
package app.bridge

import com.colibrio.nativebridge.message.NativeBridgeChannelId
import com.colibrio.nativebridge.message.search.SearchIncomingResponse
import com.colibrio.nativebridge.message.search.SearchOutgoingRequest
import com.colibrio.nativebridge.message.view.ViewIncomingResponse
import com.colibrio.nativebridge.message.view.ViewOutgoingRequest
import com.colibrio.readingsystem.base.PageProgressionTimelineInteractor
import com.colibrio.readingsystem.base.PageProgressionTimelinePositionData
import com.colibrio.readingsystem.base.ReaderViewGotoOptions
import com.colibrio.readingsystem.base.VisibleContentRectsOptions
import locator.Locator
import scroll.ScrollDelta

// Bridge channel picked by kind: 1 is reader document search, 2 is the view, anything else the annotation layer.
class PageProgressionTimelineClient(val kind: Int) : BridgeChannel(), PageProgressionTimelineInteractor {

    /**
     * Chosen once at construction: for example, kind 1 gives READER_DOCUMENT_SEARCH, while 0, 3 or
     * -1 all give ANNOTATION_LAYER.
     */
    override val channelId: NativeBridgeChannelId = when (kind) {
        1 -> NativeBridgeChannelId.READER_DOCUMENT_SEARCH
        2 -> NativeBridgeChannelId.VIEW
        else -> NativeBridgeChannelId.ANNOTATION_LAYER
    }

    // Only the annotation layer kind starts with a map.
    var state: Any? = if (kind == 1 || kind == 2) null else HashMap<Any?, Any?>()

    /**
     * Requests count items from the given search iterator and returns the items of the reply.
     */
    suspend fun iteratorTake(iteratorId: Int, count: Int) =
        (bridgeInput.sendRequest(
            SearchOutgoingRequest.IteratorTake(iteratorId, count),
            channelId
        ).await() as SearchIncomingResponse.IteratorTake).items

    /**
     * The reference, locator and options pass straight into the view request, and only the result
     * of the reply is returned.
     */
    suspend fun fetchRectsForVisibleContent(
        reference: Int,
        locator: Locator,
        options: VisibleContentRectsOptions
    ) =
        (bridgeInput.sendRequest(
            ViewOutgoingRequest.FetchRectsForVisibleContent(
                reference,
                locator,
                options
            ),
            channelId
        ).await() as ViewIncomingResponse.FetchRectsForVisibleContent).result

    /**
     * These three overrides share one pattern: a single view request whose reply field is
     * unwrapped and returned.
     */
    override suspend fun fetchLocatorFromPageIndex(index: Int) =
        (bridgeInput.sendRequest(ViewOutgoingRequest.FetchLocatorFromPageIndex(index), channelId).await() as ViewIncomingResponse.FetchLocatorFromPageIndex).locator

    override suspend fun fetchLocatorFromPosition(positionData: PageProgressionTimelinePositionData) =
        (bridgeInput.sendRequest(ViewOutgoingRequest.FetchLocatorFromPosition(positionData), channelId).await() as ViewIncomingResponse.FetchLocatorFromPosition).locator

    override suspend fun fetchPositionFromLocator(locator: Locator) =
        (bridgeInput.sendRequest(ViewOutgoingRequest.FetchPositionFromLocator(locator), channelId).await() as ViewIncomingResponse.FetchPositionFromLocator).position

    /**
     * Returns the single item field of the iterator reply.
     */
    suspend fun iteratorNext(iteratorId: Int) =
        (bridgeInput.sendRequest(SearchOutgoingRequest.IteratorNext(iteratorId), channelId).await() as SearchIncomingResponse.IteratorNext).item

    /**
     * Returns the whole ScrollBy reply rather than one field of it.
     */
    suspend fun scrollBy(deltaPages: ScrollDelta): ViewIncomingResponse.ScrollBy =
        bridgeInput.sendRequest(ViewOutgoingRequest.ScrollBy(deltaPages), channelId).await() as ViewIncomingResponse.ScrollBy

    /**
     * Always sends default ReaderViewGotoOptions and returns the awaited reply without a cast.
     */
    suspend fun goTo(locator: Locator) =
        bridgeInput.sendRequest(ViewOutgoingRequest.GoTo(locator, ReaderViewGotoOptions()), channelId).await()

    /**
     * Returns the items of the reply to the take-remaining request for this iterator.
     */
    suspend fun iteratorTakeRemaining(iteratorId: Int) =
        (bridgeInput.sendRequest(
            SearchOutgoingRequest.IteratorTakeRemaining(iteratorId),
            channelId
        ).await() as SearchIncomingResponse.IteratorTakeRemaining).items
}
