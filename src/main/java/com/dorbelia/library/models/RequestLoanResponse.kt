package com.dorbelia.library.models

import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.StorageFileInfo

/** The older generation's answer to a create_loan call: whether it went through, a message, the loan and its file. */
data class RequestLoanResponse(
    val success: Boolean,
    val message: String,
    val loan: ILoan,
    val file: StorageFileInfo
)
