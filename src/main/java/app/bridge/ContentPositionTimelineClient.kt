/*
 * Wraps content position timeline queries as suspend calls over the bridge. Each method builds the
 * matching outgoing request and sends it through the inherited dispatcher on the content position
 * timeline channel. It then suspends until the reply arrives and casts the reply to the expected
 * response type. bridgeInput must be assigned first, and a reply of any other type throws
 * ClassCastException.
 */
package app.bridge

import com.colibrio.nativebridge.message.NativeBridgeChannelId
import com.colibrio.nativebridge.message.contentpositiontimeline.ContentPositionTimelineIncomingResponse
import com.colibrio.nativebridge.message.contentpositiontimeline.ContentPositionTimelineOutgoingRequest
import locator.Locator

// Requests on the content position timeline channel.
class ContentPositionTimelineClient : BridgeChannel() {

    override val channelId: NativeBridgeChannelId
        get() = NativeBridgeChannelId.CONTENT_POSITION_TIMELINE

    /**
     * Returns null when the reply carries no locator; the three arguments pass through unchanged
     * in request order.
     */
    suspend fun fetchLocatorAsRange(
        prefixLength: Int,
        suffixLength: Int,
        position: Int
    ): Locator? {
        val message = ContentPositionTimelineOutgoingRequest.FetchLocatorAsRange(
            prefixLength,
            suffixLength,
            position
        )

        // The channel id is named here directly rather than read from channelId, but both give the
        // same value.
        val response = bridgeInput.sendRequest(message, NativeBridgeChannelId.CONTENT_POSITION_TIMELINE)
            .await() as ContentPositionTimelineIncomingResponse.FetchLocatorAsRange
        return response.locator
    }

    suspend fun fetchLocator(start: Int, end: Int): Locator? {
        val message = ContentPositionTimelineOutgoingRequest.FetchLocator(start, end)
        val response = bridgeInput.sendRequest(message, NativeBridgeChannelId.CONTENT_POSITION_TIMELINE)
            .await() as ContentPositionTimelineIncomingResponse.FetchLocator
        return response.locator
    }

    /**
     * Resolves a locator to an integer position on the timeline given by timelineId.
     */
    suspend fun fetchTimelinePosition(timelineId: Int, locator: Locator): Int {
        val message = ContentPositionTimelineOutgoingRequest.FetchTimelinePosition(timelineId, locator)
        val response =
            bridgeInput.sendRequest(message, NativeBridgeChannelId.CONTENT_POSITION_TIMELINE)
                .await() as ContentPositionTimelineIncomingResponse.FetchTimelinePosition
        return response.timelinePosition
    }

    /**
     * The return types of this method and the next are inferred from the response fields they
     * unwrap.
     */
    suspend fun fetchTimelineRange(timelineId: Int, locator: Locator) =
        (bridgeInput.sendRequest(
            ContentPositionTimelineOutgoingRequest.FetchTimelineRange(timelineId, locator),
            NativeBridgeChannelId.CONTENT_POSITION_TIMELINE
        ).await() as ContentPositionTimelineIncomingResponse.FetchTimelineRange).timelineRange

    /**
     * Sends the intersect query for the locator on the given timeline and returns the result field
     * of the reply.
     */
    suspend fun intersectsLocator(timelineId: Int, locator: Locator) =
        (bridgeInput.sendRequest(
            ContentPositionTimelineOutgoingRequest.IntersectsLocator(timelineId, locator),
            NativeBridgeChannelId.CONTENT_POSITION_TIMELINE
        ).await() as ContentPositionTimelineIncomingResponse.IntersectsLocator).result
}
