/*
 * Turns a quota-rejection map into a QuotaReject. The reason is mapped through LoanResponseType,
 * and the quota defaults to 0 when it is missing or not an integer.
 */
package com.dorbelia.core.models

import dates.DateParsers
import app.dorbelia.prefs.AppLogger
import util.toInteger

data class QuotaReject(
    val reason: LoanResponseType,
    val quota: Int,
    val nextLoanAvailableDate: String?
) {
    companion object {
        fun fromMap(data: Map<*, *>): QuotaReject {
            val dateParser = DateParsers.fromYyyyMMdd
            val quota = data["quota"]

            // The next-loan date is parsed by DateParsers.fromYyyyMMdd and reformatted as
            // month-name display text. A parse failure is logged and gives null.
            return QuotaReject(
                LoanResponseType.from(data["reason"] as? String),
                toInteger(quota) ?: 0,
                try { (data["nextLoanAvailableDate"] as? String)?.let { dateParser(it).toString("MMMM dd, yyyy") } }
                catch (e: Exception) { AppLogger.st("QuotaReject", e); null }
            )
        }
    }
}
