/*
 * Reads the first and last name states, sends them to the account repository and publishes the
 * result on the form's name subject. Other failures are logged under the view model's tag.
 */
package app.auth.viewmodel

import android.util.Log
import app.repository.AccountRepository
import java.util.concurrent.CancellationException

class ProfileFetchCoroutine(
    private val viewModel: ProfileViewModel,
    private val controller: HistoryConsentController,
) {
    suspend fun fetch() {
        try {
            val subject = viewModel.profileForm.nameResult
            val repository = viewModel.accountRepository
            val firstName = android.support.v4.media.session.b_2.C(controller.firstNameState) as String
            val lastName = android.support.v4.media.session.b_2.C(controller.lastNameState) as String
            subject.p((repository as AccountRepository).updateNames(firstName, lastName))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e(viewModel.tag, e.message, e)
        }
    }
}
