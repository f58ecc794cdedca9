/*
 * Holds one day's paper reading totals.
 */
package com.dorbelia.core.models

import app.dorbelia.prefs.DataUtils

data class PaperStatsDayEntry(
    val pagesRead: Int = 0,
    val secondsRead: Int = 0,
    val endPage: Int? = null
) {
    companion object {
        /**
         * A null map passes null to each conversion; the totals fall back to 0 when it gives null,
         * but end page stays null.
         */
        fun fromMap(data: Map<String, Any>?) = PaperStatsDayEntry(
            DataUtils.toInteger(data?.get("pages_read")) ?: 0,
            DataUtils.toInteger(data?.get("seconds_read")) ?: 0,
            DataUtils.toInteger(data?.get("end_page"))
        )
    }
}
