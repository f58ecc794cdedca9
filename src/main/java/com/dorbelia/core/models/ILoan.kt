package com.dorbelia.core.models

import org.joda.time.Instant

interface ILoan : ICheckoutBook {
    val start: Instant
    override val end: Instant
    val active: Boolean
    val chapterCount: Int?
    val duration: Long?
    val uid: String
    val publishDate: Instant
    val orgId: String
    val loanResponseType: LoanResponseType
    val license: LoanLicense?
    val isListenAndRead: Boolean
    val originOrgId: String?

    /** The entry written to the user's reading history for this book. */
    fun toHistoryData(): Map<String, Any?>
}
