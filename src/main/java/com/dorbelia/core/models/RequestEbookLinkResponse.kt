/*
 * Carries a signed link string together with its key string.
 */
package com.dorbelia.core.models

data class RequestEbookLinkResponse(
    val signedLink: String,
    val key: String
)
