/*
 * Wraps the loan eligibility items decoded from a raw response. fromData turns a list of maps into
 * items; any other data is logged and becomes an empty list.
 */
package com.dorbelia.core.models

import app.dorbelia.prefs.AppLogger

class CanLoanResponse(val canLoanItems: List<CanLoanResponseItem>) {
    /**
     * Only the first item is exposed. With an empty list, such as the one fromData builds for
     * non-list data, this falls back to an Unavailable item whose other fields are all null.
     */
    val response = canLoanItems.firstOrNull() ?: CanLoanResponseItem(LoanResponseType.Unavailable)

    companion object {
        fun fromData(data: Any?): CanLoanResponse = when (data) {
            is List<*> -> CanLoanResponse(
                data.map { CanLoanResponseItem.fromMap(it as Map<*, *>) }
            )
            else -> {
                AppLogger.logThrowable("CanLoanResponse", Exception("Unexpected response data: $data"))
                CanLoanResponse(emptyList())
            }
        }
    }
}
