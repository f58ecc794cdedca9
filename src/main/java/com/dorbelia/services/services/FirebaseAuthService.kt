/*
 * Wraps Firebase Authentication calls in RxJava types and keeps one current-user stream in step
 * with the SDK. The init block seeds currentUserSubject from the SDK's signed-in user, then
 * republishes it on every auth-state change and updates Crashlytics keys. Each sign-up, sign-in,
 * email and refresh method starts a Firebase task and turns its completion callback into a Single,
 * Completable or Observable, mapping failures through toAuthError. Custom-token, Facebook and
 * Google sign-ins store their additional user info in pendingCredential for later listener
 * conversions; signOutWithCooldown clears it and raises cooldown for two seconds.
 */
package com.dorbelia.services.services

import android.os.Handler
import app.shared.core.firebase.toUser
import app.shared.core.util.AppLogger
import app.shared.core.util.Optional
import com.dorbelia.core.models.AuthError
import com.dorbelia.core.models.User
import com.google.firebase.auth.AdditionalUserInfo
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthEmailException
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthRecentLoginRequiredException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.FirebaseAuthWeakPasswordException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.functions.FirebaseFunctions
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class FirebaseAuthService {
    private val functions: FirebaseFunctions by lazy {
        FirebaseFunctions.getInstance("europe-west1")
    }
    /**
     * Starts with an empty Optional, so new subscribers get a value at once; getCurrentUser reads
     * the latest value.
     */
    val currentUserSubject: BehaviorSubject<Optional<User>> = BehaviorSubject.createDefault(Optional(null))
    /**
     * Only signed-in uids pass, and consecutive repeats are dropped, so a sign-out emits nothing
     * here.
     */
    val currentUid: Observable<String> = currentUserSubject
        .filter { it.value != null }
        .map { it.value!!.uid }
        .distinctUntilChanged()
    private val auth = FirebaseAuth.getInstance()
    /**
     * Set only by signOutWithCooldown and cleared two seconds later or when the listener sees a
     * signed-in user; nothing in this class reads it.
     */
    var cooldown = false
    /**
     * Additional info from the last custom-token, Facebook or Google sign-in, passed to toUser by
     * the init block and the auth listener.
     */
    private var pendingCredential: AdditionalUserInfo? = null
    private val crashlytics = FirebaseCrashlytics.getInstance()

    fun getCurrentUser() = currentUserSubject.value?.value

    init {
        // Publishes any already-signed-in user during construction, before the listener is
        // attached.
        currentUserSubject.onNext(Optional(auth.currentUser?.toUser(pendingCredential)))
        auth.addAuthStateListener {
            currentUserSubject.onNext(Optional(it.currentUser?.toUser(pendingCredential)))
            if (it.currentUser == null) {
                crashlytics.setUserId("")
            } else {
                it.currentUser?.also { user ->
                    crashlytics.setCustomKey("user_uid", user.uid)
                    crashlytics.setUserId(user.uid)
                }
                // A signed-in user ends any running cooldown early.
                cooldown = false
            }
            crashlytics.setCustomKey("user_is_authenticated", it.currentUser != null)
            AppLogger.log(tag, "currentUser: ${if (getCurrentUser() == null) "null" else "${getCurrentUser()?.uid} ${getCurrentUser()?.email}"}")
        }
    }

    fun createUserWithEmail(email: String, password: String): Single<User> {

        return Single.create { emitter ->
            auth.createUserWithEmailAndPassword(email, password)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Converted without additional user info, unlike the sign-in methods.
                        val user = auth.currentUser!!.toUser()
                        emitter.onSuccess(user)
                    } else {
                        // With no exception on a failed task, tryOnError sends a generic error
                        // instead.
                        task.exception?.let { emitter.onError(it.toAuthError()) } ?: emitter.tryOnError(Exception("Internal error"))
                    }
                }
        }
    }

    /**
     * Specific subclasses are checked before FirebaseAuthException because they all extend it, and
     * the weak-password type also extends the invalid-credentials type, so reordering would send
     * them to broader cases; a null or non-Firebase throwable becomes Unknown.
     */
    fun Throwable?.toAuthError(): Exception {
        return when (this) {
            is FirebaseAuthInvalidUserException -> AuthError.UserNotFound(message)
            is FirebaseAuthWeakPasswordException -> AuthError.BadPassword(message)
            is FirebaseAuthInvalidCredentialsException -> AuthError.InvalidCredentials(message)
            is FirebaseAuthUserCollisionException -> AuthError.UserCollision(message)
            is FirebaseAuthEmailException -> AuthError.EmailAttempt(message)
            is FirebaseAuthRecentLoginRequiredException -> AuthError.RecentLoginRequired(message)
            is FirebaseAuthException -> AuthError.Other(message)
            else -> AuthError.Unknown(this?.message)
        }
    }

    /**
     * Needs a signed-in user; if there is none, the thrown exception inside Single.create reaches
     * subscribers through onError.
     */
    fun sendVerificationEmail(): Single<Boolean> {
        return Single.create { emitter ->
            auth.currentUser!!.sendEmailVerification()
                .addOnCompleteListener {
                    emitter.onSuccess(it.isSuccessful)
                    // Emits the result first, then a failed send signs the user out and starts the
                    // cooldown.
                    if (!it.isSuccessful)
                        signOutWithCooldown()
                }
        }
    }

    fun sendPasswordReset(email: String): Completable {
        return Completable.create { emitter ->
            auth.sendPasswordResetEmail(email).addOnCompleteListener {
                // Completes on any task outcome, so subscribers learn only that the request
                // finished.
                emitter.onComplete()
            }
        }
    }

    fun signInWithEmail(email: String, password: String): Single<User> {

        return Single.create<User> { emitter ->
            auth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        val result = task.result!!
                        // Passes the additional info to toUser but leaves pendingCredential
                        // unchanged.
                        emitter.onSuccess(result.user!!.toUser(result.additionalUserInfo))
                    } else {
                        task.exception?.let { emitter.onError(it.toAuthError()) } ?: emitter.tryOnError(Exception("Internal error"))
                    }
                }
        }
    }

    fun signInWithCustomToken(token: String): Single<User> {
        return Single.create<User> { emitter ->
            auth.signInWithCustomToken(token).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Catches a null result or user from the non-null assertions, or a conversion
                    // failure, and routes it to the subscriber.
                    try {
                        val result = task.result!!
                        pendingCredential = result.additionalUserInfo
                        val user = result.user!!.toUser(result.additionalUserInfo)
                        emitter.onSuccess(user)
                        // Published here as well as by the auth listener, so subscribers may see
                        // the same user twice. currentUid drops the repeat.
                        currentUserSubject.onNext(Optional(user))
                    } catch (e: Throwable) {
                        emitter.onError(e)
                    }
                } else {
                    task.exception?.let { emitter.onError(it.toAuthError()) } ?: emitter.onError(Exception("Internal error"))
                }
            }
        }
    }

    fun signInWithFacebook(token: String): Single<User> {
        // The credential is built when the method is called, not when the Single is subscribed.
        val credential = FacebookAuthProvider.getCredential(token)
        return Single.create<User> { emitter ->
            auth.signInWithCredential(credential)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        try {
                            val result = task.result!!
                            pendingCredential = result.additionalUserInfo
                            val user = result.user!!.toUser(result.additionalUserInfo)
                            emitter.onSuccess(user)
                            // Published after onSuccess, so the subject updates once the caller
                            // has been notified.
                            currentUserSubject.onNext(Optional(user))
                        } catch (e: Throwable) {
                            emitter.onError(e)
                        }
                    } else {
                        task.exception?.let { emitter.onError(it.toAuthError()) } ?: emitter.tryOnError(Exception("Internal error"))
                    }
                }
        }
    }

    fun signInWithGoogle(idToken: String, accessToken: String?): Single<User> {

        // accessToken may be null; only idToken is required.
        val credential = GoogleAuthProvider.getCredential(idToken, accessToken)
        return Single.create<User> { emitter ->
            auth.signInWithCredential(credential)
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        try {
                            val result = task.result!!
                            pendingCredential = result.additionalUserInfo
                            val user = result.user!!.toUser(result.additionalUserInfo)
                            emitter.onSuccess(user)
                            currentUserSubject.onNext(Optional(user))
                        } catch (e: Throwable) {
                            emitter.onError(e)
                        }
                    } else {
                        task.exception?.let { emitter.onError(it.toAuthError()) } ?: emitter.tryOnError(Exception("Internal error"))
                    }
                }
        }
    }

    private val tag = javaClass.simpleName

    /**
     * Clears pendingCredential first, so the listener's next conversions do not reuse the old
     * sign-in info.
     */
    fun signOutWithCooldown() {
        pendingCredential = null
        cooldown = true
        auth.signOut()
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one; the reset fires after 2000 ms.
        Handler().postDelayed({ cooldown = false }, 2000)
    }

    // Changes the signed-in user's email, then reloads the user.
    fun isEmailAvailable(email: String): Single<Boolean> {
        // With no signed-in user, emits false without calling Firebase.
        return Single.create { emitter ->
            auth.currentUser?.also { user ->
                user.updateEmail(email).addOnCompleteListener {
                    if (it.isSuccessful) {
                        user.reload().addOnCompleteListener {
                            // Republishes the user whether or not the reload succeeded.
                            currentUserSubject.onNext(Optional(auth.currentUser?.toUser()))
                            if (it.isSuccessful) {
                                emitter.onSuccess(it.isSuccessful)
                            } else it.exception?.let { emitter.onError(it.toAuthError()) } ?: emitter.onSuccess(it.isSuccessful)
                        }
                    } else {
                        it.exception?.let { emitter.onError(it.toAuthError()) }
                    }
                }
            } ?: emitter.onSuccess(false)
        }
    }

    /**
     * Created during construction, so the service must be built on a Looper thread; every refresh
     * subscription shares it.
     */
    private val handler = Handler()

    // Reloads the current user every 4 seconds while subscribed.
    fun observeUserRefresh(): Observable<Boolean> {
        // Each subscription posts its own runnable, and dispose cancels only that subscription's
        // runnable.
        val observable = Observable.create<Boolean> {

            // Each run starts a reload and schedules the next run without waiting for that reload
            // to finish.
            val runnable = object : Runnable {
                override fun run() {
                    auth.currentUser?.also { user ->
                        user.reload()?.addOnCompleteListener { task ->
                            it.onNext(task.isSuccessful)
                            if (task.isSuccessful) {
                                currentUserSubject.onNext(Optional(auth.currentUser?.toUser()))
                            }
                        }
                    } ?: it.onNext(false)
                    handler.postDelayed(this, 4000)
                }
            }

            // The first reload happens four seconds after subscribing, not immediately.
            handler.postDelayed(runnable, 4000)
            // Removing the runnable stops the cycle, since only a run reschedules itself.
            it.setCancellable { handler.removeCallbacks(runnable) }
        }
        return observable
    }

    /**
     * Emits true when Firebase lists no sign-in methods for the email, for example an empty list
     * gives true while one entry gives false; a null result also gives false.
     */
    fun fetchSignInMethods(email: String): Single<Boolean> {
        return Single.create { emitter ->
            auth.fetchSignInMethodsForEmail(email).addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    task.result?.signInMethods?.run {
                        if (size == 0)
                            emitter.onSuccess(true)
                        else
                            emitter.onSuccess(false)
                    } ?: emitter.onSuccess(false)
                } else {
                    // An error is passed on only when the failed task carries an exception.
                    task.exception?.also { e ->
                        emitter.tryOnError(e.toAuthError())
                    }
                }
            }
        }
    }
}
