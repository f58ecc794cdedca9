package com.dorbelia.core.models

/**
 * The answer to a stream url request: the address of the audiobook's HLS playlist for the loan.
 */
data class StreamUrlResponse(
    val playlistUrl: String
) {
    companion object {
        fun fromMap(data: Map<*, *>): StreamUrlResponse = StreamUrlResponse(data["playlist_url"] as String)
    }
}
