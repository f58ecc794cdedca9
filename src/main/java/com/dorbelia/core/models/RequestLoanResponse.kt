package com.dorbelia.core.models

import di.ClockTime

/**
 * The answer of a LoanManager call (request, reserve, wish): the loan when one was made, else
 * why not.
 */
data class RequestLoanResponse(
    val loan: Loan?,
    val canLoan: LoanResponseType?,
    val message: String?,
    val orgId: String?,
    val quotaReject: QuotaReject? = null,
) {
    companion object {
        /** data is the callable's result; its "loan" map carries the loan's id under "id". */
        fun fromMap(data: Map<*, *>): RequestLoanResponse {
            val loanData = data["loan"] as? Map<*, *>
            return RequestLoanResponse(
                loan = loanData?.let { map ->
                    Loan.fromMap(map.entries.associate { it.key.toString() to timestamp(it.value) }, map["id"] as? String ?: "")
                },
                canLoan = (data["canLoan"] as? String)?.let { LoanResponseType.from(it) },
                message = data["message"] as? String,
                orgId = data["orgId"] as? String,
                quotaReject = (data["quotaReject"] as? Map<*, *>)?.let { QuotaReject.fromMap(it) },
            )
        }

        /** A date crosses the callable as {_seconds, _nanoseconds}; Loan.fromMap reads it as a ClockTime. */
        private fun timestamp(value: Any?): Any? = (value as? Map<*, *>)?.get("_seconds")?.let {
            ClockTime((it as Number).toLong(), (value["_nanoseconds"] as? Number)?.toInt() ?: 0)
        } ?: value
    }
}
