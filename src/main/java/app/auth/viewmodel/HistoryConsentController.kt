package app.auth.viewmodel

import app.repository.AccountRepository
import com.dorbelia.core.models.CustomGender
import com.dorbelia.core.models.Profile

class HistoryConsentController(
    val viewModel: ProfileViewModel,
) {
    /**
     * All four states start as empty strings.
     */
    val firstNameState = bc.b_2.y("")
    val lastNameState = bc.b_2.y("")
    val emailState = bc.b_2.y("")
    val phoneState = bc.b_2.y("")
    /** The name and e-mail states under the names the settings screens read. */
    val firstName get() = firstNameState
    val lastName get() = lastNameState
    val email get() = emailState

    /**
     * Pushes the requested value at once, then replaces it with whatever updateFields returns.
     */
    suspend fun updateHistoryConsent(historyConsent: Boolean) {
        viewModel.historyConsent.p(historyConsent)
        val consentSubject = viewModel.historyConsent
        val repository = viewModel.accountRepository as AccountRepository
        // The stored flag is inverted: it records a revoked consent
        consentSubject.p(repository.updateFields(mapOf("revoke_history_consent" to !historyConsent)))
    }

    /** The profile screen's edits: each is written to the account's profile. */
    suspend fun updateDisplayName(name: String) {
        (viewModel.accountRepository as AccountRepository).updateUserProfile(mapOf(Profile.DISPLAY_NAME to name))
    }

    /** A new e-mail needs the password: the account signs in again with its own e-mail, then the backend changes it. */
    suspend fun updateEmail(email: String, password: String) {
        val repository = viewModel.accountRepository as AccountRepository
        viewModel.reauthenticateWithEmail(repository.authService.currentUser()?.email.orEmpty(), password)
        repository.updateEmail(email)
    }

    suspend fun updateBirthdayString(birthDate: String) {
        (viewModel.accountRepository as AccountRepository).updateUserProfile(mapOf(Profile.BIRTH_DATE to birthDate))
    }

    suspend fun updateGender(gender: CustomGender) {
        (viewModel.accountRepository as AccountRepository).updateGender(gender.genderType, gender.genderCustomName)
    }
}
