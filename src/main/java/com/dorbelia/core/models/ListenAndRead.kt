/*
 * Holds an ebook loan id and exposes it as a one-entry map under "ebook_loan_id".
 */
package com.dorbelia.core.models

data class ListenAndRead(val ebookLoanId: String) {
    val map: Map<String, String>
        get() = mapOf("ebook_loan_id" to ebookLoanId)
}
