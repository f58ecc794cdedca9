// Stand-in for the Colibrio SDK's content-position-timeline bridge messages: the requests ContentPositionTimelineClient sends and
// the responses it reads (fields as it reads them).
package com.colibrio.nativebridge.message.contentpositiontimeline

import com.colibrio.nativebridge.message.NativeBridgeMessage
import locator.Locator

sealed class ContentPositionTimelineOutgoingRequest : NativeBridgeMessage() {
    data class FetchLocatorAsRange(val prefixLength: Int, val suffixLength: Int, val position: Int) : ContentPositionTimelineOutgoingRequest()
    data class FetchLocator(val start: Int, val end: Int) : ContentPositionTimelineOutgoingRequest()
    data class FetchTimelinePosition(val timelineId: Int, val locator: Locator) : ContentPositionTimelineOutgoingRequest()
    data class FetchTimelineRange(val timelineId: Int, val locator: Locator) : ContentPositionTimelineOutgoingRequest()
    data class IntersectsLocator(val timelineId: Int, val locator: Locator) : ContentPositionTimelineOutgoingRequest()
}

sealed class ContentPositionTimelineIncomingResponse : NativeBridgeMessage() {
    data class FetchLocatorAsRange(val locator: Locator?) : ContentPositionTimelineIncomingResponse()
    data class FetchLocator(val locator: Locator?) : ContentPositionTimelineIncomingResponse()
    data class FetchTimelinePosition(val timelinePosition: Int) : ContentPositionTimelineIncomingResponse()
    /** [timelineRange]: the first and last timeline positions the locator covers. */
    data class FetchTimelineRange(val timelineRange: IntRange) : ContentPositionTimelineIncomingResponse()
    data class IntersectsLocator(val result: Boolean) : ContentPositionTimelineIncomingResponse()
}
