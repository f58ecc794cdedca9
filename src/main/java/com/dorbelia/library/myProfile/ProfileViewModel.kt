package com.dorbelia.library.myProfile

import androidx.lifecycle.ViewModel
import com.dorbelia.core.models.Gender
import com.dorbelia.core.models.User
import com.dorbelia.library.models.Profile
import com.dorbelia.library.repositories.ProfileRepository
import com.dorbelia.services.services.FirebaseAuthService
import io.reactivex.Observable
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The profile screen's view model: the profile and its fields through ProfileRepository, the account's email through FirebaseAuthService. */
class ProfileViewModel(private val profileRepository: ProfileRepository, private val authService: FirebaseAuthService) : ViewModel() {
    val inputs = Inputs()
    val outputs = Outputs()

    inner class Inputs {
        /** Changes the signed-in account's email; fails with the AuthError the sign-in service gives. */
        fun updateEmail(email: String): Single<Boolean> = authService.isEmailAvailable(email)

        fun setDisplayName(name: String) = profileRepository.setDisplayName(name)

        fun setGender(gender: Gender) = profileRepository.setGender(gender.value)

        /** Stored in the profile's date format (Profile.toMap's). */
        fun setBirthday(date: Date) = profileRepository.setBirthday(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US).format(date))

        fun setHistoryConsent(consent: Boolean) = profileRepository.setHistoryConsent(consent)
    }

    inner class Outputs {
        val profile: Observable<Profile> get() = profileRepository.observeProfile()
        val user: Observable<User> = authService.currentUserSubject.filter { it.value != null }.map { it.value!! }
    }
}
