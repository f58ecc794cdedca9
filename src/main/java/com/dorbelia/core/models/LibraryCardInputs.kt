/*
 * Holds card number and PIN as typed, both defaulting to empty strings.
 */
package com.dorbelia.core.models

import app.payment.CardCredentials

data class LibraryCardInputs(
    @get:JvmName("cardNumberValue") val cardNumber: String = "",
    @get:JvmName("cardPinValue") val cardPin: String = ""
) : CardCredentials {
    /**
     * The JvmName getters keep these overrides from clashing on the JVM.
     */
    override fun getCardNumber(): String = cardNumber
    override fun getCardPin(): String = cardPin
}
