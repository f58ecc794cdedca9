/*
 * Holds loan quota counts for each format.
 */
package com.dorbelia.core.models

import app.dorbelia.prefs.DataUtils

data class LoanQuotaValues(
        val audiobook: Long,
        val ebook: Long
){
    companion object{
        /**
         * An entry that is missing, or that DataUtils.toLong cannot turn into a number, counts as
         * 0.
         */
        fun fromMap(data: Map<String, Any>): LoanQuotaValues {
            with(data){
                return LoanQuotaValues(
                 DataUtils.toLong(this["audiobook"]) ?: 0,
                 DataUtils.toLong(this["ebook"]) ?: 0,
                )
            }
        }
    }
}
