/*
 * Maps a period description to one of three loan periods.
 */
package com.dorbelia.core.models

import app.dorbelia.prefs.DataUtils

enum class LoanPeriod {
    Weekly,
    Monthly,
    Quarterly;

    companion object {

        private const val DAYS = "days"
        private const val MONTHS = "months"

        /**
         * DAYS equal to 7 is checked first, then MONTHS equal to 3; anything else gives Monthly,
         * including missing keys read as 0, so {months: 1} is Monthly.
         */
        fun fromMap(data: Map<*, *>): LoanPeriod =
            when {
                (DataUtils.toLong(data[DAYS]) ?: 0L) == 7L -> Weekly
                (DataUtils.toLong(data[MONTHS]) ?: 0L) == 3L -> Quarterly
                else -> Monthly
            }
    }

}
