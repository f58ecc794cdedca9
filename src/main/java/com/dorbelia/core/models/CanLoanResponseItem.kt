/*
 * Holds one loan eligibility answer and builds it from a loosely typed map. fromMap reads each key
 * with a safe cast, so a missing or wrongly typed value becomes null instead of failing. canLoan
 * and loanProvider go through their own from lookups.
 */
package com.dorbelia.core.models

import org.joda.time.DateTime

open class CanLoanResponseItem(
    val canLoan: LoanResponseType,
    val loanProvider: LoanProvider? = null,
    val activeLoanProvider: Boolean? = null,
    val message: String? = null,
    val orgId: String? = null,
    val quotaReject: QuotaReject? = null,
    val estimatedAvailableDate: DateTime? = null,
) {
    companion object {
        /**
         * quotaReject is parsed only when its value is a map. estimatedAvailableDate goes through
         * Joda's DateTime.parse, which throws on a string it cannot read.
         */
        fun fromMap(data: Map<*, *>) = CanLoanResponseItem(
            canLoan = LoanResponseType.from(data["canLoan"] as? String),
            loanProvider = LoanProvider.from(data["loanProvider"] as? String),
            activeLoanProvider = data["activeLoanProvider"] as? Boolean,
            message = data["message"] as? String,
            orgId = data["orgId"] as? String,
            quotaReject = (data["quotaReject"] as? Map<String, Any>)?.let { QuotaReject.fromMap(it) },
            estimatedAvailableDate = (data["estimatedAvailableDate"] as? String)?.let { DateTime.parse(it) }
        )
    }
}
