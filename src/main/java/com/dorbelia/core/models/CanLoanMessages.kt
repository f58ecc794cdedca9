/*
 * Groups message code strings as constants, so callers share one spelling of each code.
 */
package com.dorbelia.core.models

object CanLoanMessages {
    const val REAUTHENTICATION_REQUIRED = "reauthentication_required"
    const val EMAIL_VERIFICATION_REQUIRED = "email_verification_required"
    const val LIBRARY_CARD_LENDING_DISABLED = "library_card_lending_disabled"

}
