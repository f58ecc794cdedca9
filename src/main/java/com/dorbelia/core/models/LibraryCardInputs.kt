package com.dorbelia.core.models

import app.payment.CardCredentials

/**
 * Both values default to empty strings, never null.
 */
data class LibraryCardInputs(
    override val cardNumber: String = "",
    override val cardPin: String = ""
) : CardCredentials
