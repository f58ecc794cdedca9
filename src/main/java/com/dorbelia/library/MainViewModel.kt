/*
 * Keeps the messaging token stored for the signed-in user and gives the UI sign-in state and auth
 * actions. Each emission of a user with a verified email starts a token subscription, and every
 * non-empty token is saved under that user's uid.
 */
package com.dorbelia.library

import com.dorbelia.core.BaseViewModel
import com.dorbelia.core.common.Optional
import com.dorbelia.core.models.User
import com.dorbelia.library.repositories.GeneralValuesRepository
import com.dorbelia.services.messaging.FcmTokenRepository
import com.dorbelia.services.services.FirebaseAuthService
import com.dorbelia.services.tokens.TokenService
import com.facebook.login.LoginManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class MainViewModel(
    private val authService: FirebaseAuthService,
    private val tokenService: TokenService,
    private val fcmTokenRepository: FcmTokenRepository,
    private val generalValuesRepository: GeneralValuesRepository
) : BaseViewModel() {

    init {
        authService.currentUserSubject
            .subscribeObservable {
                it.value?.let {
                    if (it.isEmailVerified)
                        updateToken()
                }
            }
    }

    private fun updateToken() {
        tokenService.observeToken()
            .subscribeObservable {
                // Reads the current user when the token arrives, so a token emitted after sign-out
                // is not saved.
                authService.currentUserSubject.value?.value?.let { user ->
                    if (it.isNotEmpty()) {
                        fcmTokenRepository.saveToken(it, user.uid)
                    }
                }
            }
    }

    inner class AuthActions {
        fun refresh() {
            authService.cooldown = true
        }

        fun logout() {
            LoginManager.getInstance().logOut()
            // Ends the Facebook login session first, then signs out of the auth service.
            authService.signOutWithCooldown()
        }
    }

    val actions = AuthActions()

    inner class UserState {
        val flag: Observable<Boolean> = generalValuesRepository.observeIsAppVersionSupported()

        // True while the current user Optional holds a user, false after sign-out.
        val loggedIn: Observable<Boolean> = authService.currentUserSubject.map {
            it.value != null
        }

        // Returns the subject itself rather than a read-only stream, so callers can also push
        // values into it.
        fun getUserStream(): BehaviorSubject<Optional<User>> {
            return authService.currentUserSubject
        }
    }

    val state = UserState()
}
