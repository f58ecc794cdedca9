/*
 * The login screen's view model. The email and password inputs feed the validation outputs, and
 * the sign-in calls publish their results into userSubject and errorSubject, which are exposed as
 * userStream and errorStream. Outputs reads inputs while it is being initialised, so the inputs
 * property must be declared first.
 */
package com.dorbelia.library.login

import app.shared.core.util.Optional
import com.dorbelia.core.BaseViewModel
import com.dorbelia.core.models.User
import com.dorbelia.library.repositories.GeneralValuesRepository
import com.dorbelia.library.repositories.LockdownRepository
import com.dorbelia.library.repositories.ProfileRepository
import com.dorbelia.services.services.FirebaseAuthService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class LoginViewModel(private val authService: FirebaseAuthService,
                     private val generalValuesRepository: GeneralValuesRepository,
                     private val profileRepository: ProfileRepository,
                     private val lockdownRepository: LockdownRepository): BaseViewModel() {

    private val userSubject = BehaviorSubject.create<Optional<User>>()
    private val errorSubject = BehaviorSubject.create<Optional<Throwable>>()

    /**
     * Declared before outputs because Outputs maps inputs.email and inputs.password in its
     * initialisers. If the order were swapped, inputs would still be null when those initialisers
     * run.
     */
    val inputs = LoginViewModelInputs()
    val outputs = Outputs()

    private fun validateEmail(text: String) = Regex(".+\\@.+\\..+").matches(text)

    inner class LoginViewModelInputs {
        val email = BehaviorSubject.createDefault("")
        val password = BehaviorSubject.createDefault("")

        fun resetPassword() = authService.sendPasswordReset(email.value!!)

        fun clearErrors() {
            // Emitting empty Optionals tells subscribers of userStream and errorStream that no
            // user or error is current.
            userSubject.onNext(Optional(null))
            errorSubject.onNext(Optional(null))
        }

        fun signIn() {
            subscribeSingle(
                authService.signInWithEmail(email.value ?: "", password.value ?: ""),
                onError = {
                    errorSubject.onNext(Optional(it))
                    onErrorHandler(it)
                },
                onSuccess = {
                    userSubject.onNext(Optional(it))
                    handleSuccess()
                    Timber.d("sign in ${it.email}")
                }
            )
        }

        fun signInFacebook(token: String) {
            subscribeSingle(
                authService.signInWithFacebook(token),
                onSuccess = {
                    userSubject.onNext(Optional(it))
                    handleSuccess()
                    Timber.d("sign in ${it.email}")

                }
            )
        }

        fun signInGoogle(idToken: String, secret: String? = null) {
            subscribeSingle(
                authService.signInWithGoogle(idToken, secret),
                onSuccess = {
                    userSubject.onNext(Optional(it))
                    handleSuccess()
                    Timber.d("sign in ${it.email}")
                }
            )
        }

        // Returns the auth call itself without subscribing to it, so userSubject does not change
        // here.
        fun fetchUserByToken(token: String) = authService.signInWithCustomToken(token)

    }

    inner class Outputs {
        /**
         * publish gives a connectable stream, which emits nothing until a consumer calls connect.
         */
        val userPublisher = authService.currentUserSubject.publish()
        val userStream = userSubject
        val errorStream = errorSubject

        /**
         * Both subjects hold a starting value, so each validity stream emits at once. With the
         * default "" this stream emits false.
         */
        val emailValid = inputs.email.map { validateEmail(it) }
        /**
         * For example, "abc12" gives false and "abc123" gives true.
         */
        val passwordValid = inputs.password.map { it.length >= 6 }

        /**
         * The result is true only when neither validity flag is false. It first emits once both
         * sources have emitted, which happens on subscription.
         */
        val formValid = Observable.combineLatest(listOf(
                emailValid,
                passwordValid
        )) { arrayResult -> !arrayResult.contains(false) }

        val profileNameStream = generalValuesRepository.getFeideLoginConfig()

        val lockdownStream = lockdownRepository.observeLockdown()

        fun getLoadingState(): Single<Boolean> = generalValuesRepository.isAppVersionSupported()
        fun isAuthenticated() = authService.cooldown

        // Whether to navigate to the terms screen
        fun getTermsNavigation(): Observable<Boolean> =
                Observable.combineLatest(profileRepository
                        .observeProfileOptional()
                        .take(1),
                        generalValuesRepository
                        .getTermsPublished()
                        .toObservable()
                        .take(1)) { optProfile, timestamp ->
                    (authService.currentUserSubject.value?.value?.email ?: "").isEmpty() ||
                            optProfile.value?.acceptedTerms?.let { it.millis <= timestamp.time } ?: true
                }
    }

}
