package com.dorbelia.core.models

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
                    Loan.fromMap(map.entries.associate { it.key.toString() to it.value }, map["id"] as? String ?: "")
                },
                canLoan = (data["canLoan"] as? String)?.let { LoanResponseType.from(it) },
                message = data["message"] as? String,
                orgId = data["orgId"] as? String,
                quotaReject = (data["quotaReject"] as? Map<*, *>)?.let { QuotaReject.fromMap(it) },
            )
        }
    }
}
