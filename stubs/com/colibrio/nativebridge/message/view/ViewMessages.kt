// Stand-in for the Colibrio SDK's reader-view bridge messages: the requests PageProgressionTimelineClient sends and the responses
// it reads.
package com.colibrio.nativebridge.message.view

import com.colibrio.nativebridge.message.NativeBridgeMessage
import com.colibrio.readingsystem.base.PageProgressionTimelinePositionData
import com.colibrio.readingsystem.base.ReaderViewGotoOptions
import com.colibrio.readingsystem.base.VisibleContentRectsOptions
import locator.Locator
import scroll.ScrollDelta

sealed class ViewOutgoingRequest : NativeBridgeMessage() {
    data class FetchRectsForVisibleContent(val reference: Int, val locator: Locator, val options: VisibleContentRectsOptions) : ViewOutgoingRequest()
    data class FetchLocatorFromPageIndex(val index: Int) : ViewOutgoingRequest()
    data class FetchLocatorFromPosition(val positionData: PageProgressionTimelinePositionData) : ViewOutgoingRequest()
    data class FetchPositionFromLocator(val locator: Locator) : ViewOutgoingRequest()
    data class ScrollBy(val deltaPages: ScrollDelta) : ViewOutgoingRequest()
    data class GoTo(val locator: Locator, val options: ReaderViewGotoOptions) : ViewOutgoingRequest()
}

sealed class ViewIncomingResponse : NativeBridgeMessage() {
    /** [result]: the rects of the visible content. */
    data class FetchRectsForVisibleContent(val result: List<Any?>) : ViewIncomingResponse()
    data class FetchLocatorFromPageIndex(val locator: Locator?) : ViewIncomingResponse()
    data class FetchLocatorFromPosition(val locator: Locator?) : ViewIncomingResponse()
    data class FetchPositionFromLocator(val position: PageProgressionTimelinePositionData?) : ViewIncomingResponse()
    class ScrollBy : ViewIncomingResponse()
}
