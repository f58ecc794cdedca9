/*
 * Holds the state of the login and sign-up form as an immutable value and also serves as
 * CardCredentials. The one-argument constructor starts from a country, with blank strings, null
 * choices, an empty country list and false flags. canSubmit is computed once when each instance is
 * built, so every copy works it out again from its own email and password. The companion copy
 * changes only isAnalysisFinished, depending on a bitmask.
 */
package app.ui3

import app.payment.CardCredentials
import app.ui.isValidEmail
import com.dorbelia.core.models.AutoCompleteOrganization
import com.dorbelia.core.models.Country

data class LoginViewState(
    val selectedCountry: Country,
    val email: String,
    val displayName: String,
    val password: String,
    val orgQuery: String,
    val selectedOrganization: AutoCompleteOrganization?,
    val availableCountries: List<Country>,
    val primaryAffiliation: String?,
    val isAnonymousSignInFinished: Boolean?,
    val anonymousUserSignInErrorMessage: String,
    @JvmField val isAnalysisFinished: Boolean,
    val isFeideUser: Boolean,
    val acceptedTerms: Boolean,
    @get:JvmName("cardNumberValue") val cardNumber: String,
    @get:JvmName("cardPinValue") val cardPin: String,
) : CardCredentials {
    /**
     * The JvmName renames on the property getters leave getCardNumber and getCardPin free for
     * these overrides, which avoids a JVM signature clash.
     */
    override fun getCardNumber(): String = cardNumber
    override fun getCardPin(): String = cardPin

    constructor(
        selectedCountry: Country
    ):
            this(
                selectedCountry,
                "",
                "",
                "",
                "",
                null,
                emptyList(),
                null,
                null,
                "",
                false,
                false,
                false,
                "",
                "",
            )
    /**
     * Stored, not a getter. Example: a valid email with password "abc123" (6 characters) gives
     * true, while "abc12" gives false.
     */
    val canSubmit: Boolean =
        isValidEmail(email) && password.length >= 6

    /** The selected country, under the name the sign-up steps read it by. */
    val country: Country get() = selectedCountry

    companion object {
        /** copy$default in the form ActionLambda calls it: set bits of [mask] keep [state]'s fields; a clear bit 10 sets isAnalysisFinished to [flag]. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun copy(state: LoginViewState, a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, flag: Boolean, i: Any?, j: Any?, mask: Int): LoginViewState =
            if (mask and (1 shl 10) == 0) state.copy(isAnalysisFinished = flag) else state
    }
}
