package com.dorbelia.library.signUp

import android.util.Patterns
import androidx.lifecycle.ViewModel
import app.auth.AuthService
import app.dorbelia.prefs.Optional
import app.repository.AccountRepository
import app.repository.RepoFunctions
import app.repository.SearchConfigRepository
import com.dorbelia.core.extensions.toV2
import com.dorbelia.core.models.Gender
import com.dorbelia.core.models.Profile
import com.dorbelia.core.models.TermsConfig
import com.dorbelia.core.models.User
import com.dorbelia.library.models.Variable
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.rx2.rxSingle
import kotlinx.coroutines.tasks.await

/**
 * The sign-up steps' shared view model. The account is made and its email verified through
 * AuthService (the Firebase Auth the app signs in with); name, birth date, gender and the terms
 * go to the user's profile through AccountRepository.
 */
class SignUpViewModel(
    private val authService: AuthService,
    private val accountRepository: AccountRepository,
    private val configRepository: SearchConfigRepository,
) : ViewModel() {

    enum class SignupStep { Email, Name, Terms, Age, Gender, Password, EmailVerification, Success }

    enum class SignUpError { InvalidEmail, EmailAlreadyUsedError, PasswordsNotEqual, InvalidPassword, GenericError }

    private val steps = BehaviorSubject.createDefault(emptyList<SignupStep>())
    private val step = BehaviorSubject.create<SignupStep>()
    private val errors = PublishSubject.create<SignUpError>()
    private val signedUp = BehaviorSubject.createDefault(Optional<User>(null))

    val inputs = Inputs()
    val outputs = Outputs()

    private val auth get() = authService.auth ?: FirebaseAuth.getInstance()

    inner class Inputs {
        val email: Variable<String> = Variable.createDefault("")
        val password: Variable<String> = Variable.createDefault("")
        val confirmPassword: Variable<String> = Variable.createDefault("")
        val name: Variable<String> = Variable.createDefault("")
        val birthDate: Variable<String> = Variable.createDefault("")
        val gender: Variable<Gender> = Variable.createDefault(Gender.Unknown)
        val termsConfirmed: Variable<Boolean> = Variable.createDefault(false)

        /**
         * With nobody signed in, a new account: email, password, name (which creates it), birth
         * date and gender. A signed-in user gives a missing email, the name and, after a sign-in
         * with a token, the terms.
         */
        fun startWithToken(token: String) {
            val user = authService.currentUser
            val list = if (user == null) {
                listOf(SignupStep.Email, SignupStep.Password, SignupStep.Name, SignupStep.Age, SignupStep.Gender, SignupStep.Success)
            } else {
                val noEmail = user.email.isBlank()
                listOfNotNull(
                    SignupStep.Email.takeIf { noEmail }, SignupStep.Name,
                    SignupStep.Terms.takeIf { token.isNotEmpty() }, SignupStep.EmailVerification.takeIf { noEmail })
            }
            steps.onNext(list)
            step.onNext(list.first())
        }

        /** Checks and saves the step's input; true moves the flow on to the next step. */
        fun validateStep(current: SignupStep): Single<Boolean> = when (current) {
            SignupStep.Email -> validateEmail(email.value.trim())
            SignupStep.Password -> Single.just(
                when {
                    !outputs.passwordsLengthIsOk -> false.also { errors.onNext(SignUpError.InvalidPassword) }
                    !outputs.bothPasswordsMatch -> false.also { errors.onNext(SignUpError.PasswordsNotEqual) }
                    else -> true
                })
            SignupStep.Name -> if (name.value.isBlank()) Single.just(false) else save {
                if (authService.currentUser == null) {
                    authService.createUserWithEmail(email.value.trim(), password.value)
                        ?.also { signedUp.onNext(Optional(it)) }
                    auth.currentUser?.sendEmailVerification()?.await()
                }
                accountRepository.updateUserProfile(mapOf(Profile.DISPLAY_NAME to name.value.trim()))
            }
            SignupStep.Age -> if (birthDate.value.isEmpty()) Single.just(false)
                else save { accountRepository.updateUserProfile(mapOf(Profile.BIRTH_DATE to birthDate.value.take(10))) }
            SignupStep.Gender -> save { accountRepository.updateGender(gender.value, null) }
            SignupStep.Terms -> if (!termsConfirmed.value) Single.just(false)
                else save { accountRepository.updateUserProfile(mapOf(Profile.ACCEPTED_TERMS to true)) }
            SignupStep.EmailVerification, SignupStep.Success -> Single.just(true)
        }.doOnSuccess { if (it) advanceStep(current) }

        /** Moves on from [current] without saving (the skip button); false when it is not in the flow. */
        fun advanceStep(current: SignupStep): Boolean {
            val list = steps.value.orEmpty()
            val index = list.indexOf(current)
            if (index < 0) return false
            list.getOrNull(index + 1)?.let { step.onNext(it) }
            return true
        }

        /** Goes back from [current] to the step before it; false on the first step. */
        fun goBack(current: SignupStep): Boolean {
            val list = steps.value.orEmpty()
            val index = list.indexOf(current)
            if (index <= 0) return false
            step.onNext(list[index - 1])
            return true
        }
    }

    private fun validateEmail(email: String): Single<Boolean> {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            errors.onNext(SignUpError.InvalidEmail)
            return Single.just(false)
        }
        return save {
            if (authService.currentUser != null) accountRepository.updateEmail(email)
            else auth.fetchSignInMethodsForEmail(email).await().signInMethods.isNullOrEmpty()
                .also { if (!it) errors.onNext(SignUpError.EmailAlreadyUsedError) }
        }
    }

    /** Runs [block]; a failure is told as a SignUpError and gives false. */
    private fun save(block: suspend () -> Boolean): Single<Boolean> = rxSingle { block() }
        .onErrorReturn {
            errors.onNext(
                when (it) {
                    is FirebaseAuthUserCollisionException -> SignUpError.EmailAlreadyUsedError
                    is FirebaseAuthWeakPasswordException -> SignUpError.InvalidPassword
                    is FirebaseAuthInvalidCredentialsException -> SignUpError.InvalidEmail
                    else -> SignUpError.GenericError
                })
            false
        }

    inner class Outputs {
        val signupSteps: Observable<List<SignupStep>> = steps
        val currentStep: Observable<SignupStep> = step
        val signUpError: Observable<SignUpError> = errors
        val currentUser: Observable<Optional<User>> = authService.state.toV2()
        val authState: Observable<Optional<User>> = authService.userState.toV2()
        val signedUpUser: Observable<Optional<User>> = signedUp
        val email: Observable<String> = inputs.email.asObservable()

        /** Whether the current step's input lets the user go on. */
        val canContinue: Observable<Boolean> = step.switchMap {
            when (it) {
                SignupStep.Email -> inputs.email.asObservable().map { email -> email.isNotBlank() }
                SignupStep.Name -> inputs.name.asObservable().map { name -> name.isNotBlank() }
                SignupStep.Password -> Observable.combineLatest(inputs.password.asObservable(), inputs.confirmPassword.asObservable(),
                    io.reactivex.functions.BiFunction<String, String, Boolean> { p, c -> p.isNotEmpty() && c.isNotEmpty() })
                SignupStep.Age -> inputs.birthDate.asObservable().map { date -> date.isNotEmpty() }
                SignupStep.Terms -> inputs.termsConfirmed.asObservable()
                else -> Observable.just(true)
            }
        }

        /** At the end: true when the user has a library (organization) selected, else a card is to be added. */
        val signupDone: Observable<Boolean> get() = accountRepository.organizationIdSubject.take(1).toV2().map { it.isNotEmpty() }

        /** The terms shown on the terms step (the remote config's "terms"). */
        val termsUrl: Observable<String> =
            configRepository.config.map { (RepoFunctions.TERMS_CONFIG.apply_2(it) as TermsConfig).url }.toV2()

        /** Firebase Auth takes passwords of six characters or more. */
        val passwordsLengthIsOk: Boolean get() = inputs.password.value.length >= 6
        val bothPasswordsMatch: Boolean get() = inputs.password.value == inputs.confirmPassword.value
    }
}
