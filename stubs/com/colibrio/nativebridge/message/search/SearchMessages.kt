// Stand-in for the Colibrio SDK's reader-document-search bridge messages: the iterator requests PageProgressionTimelineClient
// sends and the responses it reads; the agent and query notifications app.repository.SearchAgentAdapter sends.
package com.colibrio.nativebridge.message.search

import com.colibrio.nativebridge.message.NativeBridgeMessage

sealed class SearchOutgoingRequest : NativeBridgeMessage() {
    data class IteratorTake(val iteratorId: Int, val count: Int) : SearchOutgoingRequest()
    data class IteratorNext(val iteratorId: Int) : SearchOutgoingRequest()
    data class IteratorTakeRemaining(val iteratorId: Int) : SearchOutgoingRequest()
}

sealed class SearchIncomingResponse : NativeBridgeMessage() {
    data class IteratorTake(val items: List<Any?>) : SearchIncomingResponse()
    /** [item]: the next search result; null when the iterator is done. */
    data class IteratorNext(val item: Any?) : SearchIncomingResponse()
    data class IteratorTakeRemaining(val items: List<Any?>) : SearchIncomingResponse()
}

sealed class SearchOutgoingNotification : NativeBridgeMessage() {
    data class CreateAgent(val agentId: Int) : SearchOutgoingNotification()
    data class DestroyAgent(val agentId: Int) : SearchOutgoingNotification()
    data class CreateTextQuery(val queryId: Int, val queryString: String, val options: com.colibrio.readingsystem.base.TextSearchQueryOptions) : SearchOutgoingNotification()
}
