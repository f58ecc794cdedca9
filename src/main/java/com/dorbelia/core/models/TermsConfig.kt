package com.dorbelia.core.models

import org.joda.time.Instant

/** The terms of use the user must accept: where they are shown and when they were published. */
data class TermsConfig(
    val url: String,
    val published: Instant,
)
