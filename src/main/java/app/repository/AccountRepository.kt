package app.repository

import com.dorbelia.core.models.MergedMemberships
import android.content.Context
import android.util.Log
import app.auth.AuthService
import app.auth.FirestorePaths
import app.domain.LoanRepository2
import app.firebase.FirebaseProjects
import app.firebase.RemoteConfigRepository
import app.firestore.observeDocument
import app.firestore.observeList
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.CryptoDataStore
import app.dorbelia.prefs.addMissing
import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.AppSettings
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Gender
import com.dorbelia.core.models.IdAndNameObject
import com.dorbelia.core.models.Profile
import com.dorbelia.core.models.ProviderOrigin
import com.dorbelia.core.models.SearchFacets
import com.dorbelia.core.models.SetSelectedOrganizationResponse
import com.dorbelia.core.models.StandardBookshelf
import com.dorbelia.core.models.ThemeBookshelf
import com.dorbelia.core.models.User
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.rx3.rxSingle
import kotlinx.coroutines.tasks.await

/**
 * Manages user account-level settings, organizations, profile updates
 * and authentication operations.
 */
class AccountRepository(
    val authService: AuthService,
    val firestoreRefs: FirestorePaths,
    private val projects: FirebaseProjects,
    val remoteConfigUtil: RemoteConfigRepository,
    private val context: Context
) : LoanRepository2 {
    /**
     * Tag is the plain class name, shared by every log call in this repository.
     */
    val logTag = AccountRepository::class.java.simpleName

    /**
     * Starts with a value so combineLatest and selectedOrganization can emit before any
     * organization is chosen.
     */
    val organizationIdSubject: BehaviorSubject<String> = BehaviorSubject.createDefault("")
    /**
     * Fed only by the auth state in init; holds nothing until that stream emits its first value.
     */
    val userSubject: BehaviorSubject<Optional<User>> = BehaviorSubject.create()
    val profileSubject: BehaviorSubject<Optional<BaseProfile>> = BehaviorSubject.create()

    /**
     * switchMap drops the previous user's listener on every user change. A null user emits
     * nothing, so subscribers keep whatever list they last received.
     */
    val bookshelves: Observable<List<StandardBookshelf>> =
        userSubject
            .switchMap { userOptional ->
                val user = userOptional.value
                if (user == null) {
                    Observable.empty<List<StandardBookshelf>>()
                } else {
                    firestoreRefs.userDocument(user.uid)
                        .collection("bookshelves")
                        .observeList(StandardBookshelfMapper)
                }
            }

    /**
     * Emits only after both subjects hold a value, so nothing arrives until the first auth state.
     */
    val organizationAndUser =
        Observable.combineLatest(organizationIdSubject, userSubject) { organizationId, userOptional ->
            organizationId to userOptional
        }

    /**
     * Must follow the subject declarations, since property initializers and init blocks run in
     * textual order.
     */
    init {
        val authState = authService.userState
            .switchMap { user -> Observable.just(user) }
            .doOnSubscribe { Log.d(logTag, "Subscribed to auth state") }
        val profileUpdates = userSubject
            .switchMap { userOptional ->
                val user = userOptional.value
                if (user == null) {
                    Observable.just(Optional<BaseProfile>(null))
                } else if (user.isAnonymous) {
                    // As UserProfileLoader: a user without an account has the anonymous profile.
                    Observable.just(Optional<BaseProfile>(Profile.anonymousProfile(user.uid)))
                } else {
                    // switchMap cancels an unfinished build when the user changes, so a late
                    // profile cannot overwrite a newer one.
                    rxSingle { Optional(buildProfile(user.providerOrigin, user.profileData, user.uid)) }
                        .toObservable()
                        .onErrorReturn { error ->
                            Log.e(logTag, error.message ?: "")
                            Optional<BaseProfile>(null)
                        }
                }
            }
        // The subject also receives completion or error from the auth stream, which ends it for
        // all subscribers.
        authState.subscribe(userSubject)
        profileUpdates.subscribe(profileSubject)
        // a signed-in profile's selected organization is the selected one (the anonymous picker feeds the subject too)
        profileSubject.map { it.value?.selectedOrg.orEmpty() }.filter { it.isNotEmpty() }.subscribe { organizationIdSubject.onNext(it) }
    }

    val themeBookshelves: Observable<List<ThemeBookshelf>> =
        userSubject
            .switchMap { userOptional ->
                val user = userOptional.value
                if (user == null) {
                    Observable.empty<List<ThemeBookshelf>>()
                } else {
                    firestoreRefs.userDocument(user.uid)
                        .collection("theme_bookshelves")
                        .observeList(ThemeBookshelfMapper)
                }
            }

    /**
     * Each settings emission re-subscribes to userSubject, which replays the current user and
     * restarts the document listener. Nothing is emitted before the first settings value.
     */
    val appSettings: Observable<Optional<AppSettings>> =
        remoteConfigUtil.settings
            .switchMap { userSubject }
            .switchMap { userOptional ->
                val user = userOptional.value
                if (user == null) {
                    Observable.just(Optional<AppSettings>(null))
                } else {
                    firestoreRefs.userDocument(user.uid)
                        .collection("private")
                        .document("app_settings")
                        .observeDocument(AppSettings::fromMap)
                }
            }

    val selectedOrganization =
        projects.activeProject
            .switchMap { project ->
                organizationIdSubject.map { organizationId -> project.organization(organizationId) }
            }

    /**
     * Re-emits the project's list on every user change, not just on project changes.
     */
    val organizations =
        projects.activeProject
            .switchMap { project ->
                userSubject.map { project.organizations }
            }

    /**
     * Builds a profile for the given provider origin from the stored preferences.
     * If building the profile added preference entries, the preferences are stored again.
     */
    suspend fun buildProfile(
        provider: ProviderOrigin,
        nativeProfile: Map<String, Any?>,
        tenantId: String
    ): BaseProfile {
        val preferences = CryptoDataStore.getCryptoDataStore(context)
            .data
            .map { it.toMutablePreferences() }
            .first()
        // Only a larger entry count triggers the write. A changed value under an existing key
        // alone is not stored.
        val previousAttemptCount = preferences.asMap().size

        // Throws ClassCastException if the built object is not a BaseProfile.
        val profile = Profile.fromMapOrigin(provider)(
            nativeProfile,
            tenantId,
            preferences
        ) as BaseProfile

        if (preferences.asMap().size > previousAttemptCount) {
            // Entries from this copy that the stored preferences lack are merged into them.
            CryptoDataStore.getCryptoDataStore(context).addMissing(preferences)
        }

        return profile
    }

    suspend fun changePassword(
        oldPassword: String,
        newPassword: String
    ): Boolean {
        val user = authService.currentUser()
        if (user == null) {
            return false
        }

        // Reauthentication comes first. If it throws, the password is left unchanged and false is
        // returned.
        try {
            authService.reauthenticate(user.email, oldPassword)
            return authService.updatePassword(newPassword)
        } catch (exception: Exception) {
            Log.e(logTag, exception.message ?: "")
            return false
        }
    }

    suspend fun deleteUser(): Boolean {
        try {
            projects.functions
                .getHttpsCallable("Users-delete_user")
                .call()
                .await()
            return true
        } catch (exception: Exception) {
            // Drops the original type and cause. A null message becomes the text "null". Never
            // returns false.
            throw Exception(exception.message.toString())
        }
    }

    /** emitTasks under the name DownloadBooksContinuation resumes. */
    suspend fun setSelectedOrganization(organizationId: String, dry: Boolean) = emitTasks(organizationId, dry)

    suspend fun emitTasks(
        organizationId: String,
        dry: Boolean
    ): SetSelectedOrganizationResponse {
        // Awaiting the selected organization happens outside the try, so its failures are not
        // logged here. It suspends until a project is active.
        val functionArguments = mapOf(
            "organizationId" to organizationId,
            "context" to selectedOrganization.map { organization -> organization.context }.awaitFirst().value,
            "dry" to dry
        )
        try {
            val result = projects.functions
                .getHttpsCallable("Users-set_selected_organization")
                .call(functionArguments)
                .await()

            // A non-map result, a missing list or non-map entries all yield fewer or no removed
            // organizations rather than an error.
            val outcome = result.data as? Map<*, *>
            val removed = (outcome?.get("removedOrganizations") as? List<*>)
                ?.mapNotNull { entry -> (entry as? Map<*, *>)?.let { IdAndNameObject.fromMap(it) } }
                ?: emptyList()

            return SetSelectedOrganizationResponse(removed).also { tasksStream.onNext(it) }
        } catch (exception: Exception) {
            Log.e(logTag, exception.message ?: "")
            throw exception
        }
    }

    suspend fun saveAppSettings(appSettings: AppSettings): Boolean {
        // Without a signed-in user there is nothing to store.
        val user = authService.userState.value?.value
        if (user == null) {
            return true
        }

        try {
            // set replaces the whole document instead of merging fields.
            firestoreRefs.userDocument(user.uid)
                .collection("private")
                .document("app_settings")
                .set(appSettings.toMap())
                .await()
            return true
        } catch (exception: Exception) {
            AppLogger.logThrowable(logTag, exception)
            return false
        }
    }

    suspend fun updateGender(
        gender: Gender,
        name: String?
    ): Boolean {
        val genderMap = mutableMapOf("gender_type" to gender.value)
        // The custom name key is sent only when a name is given.
        if (name != null) {
            genderMap["gender_custom_name"] = name
        }

        return updateUserProfile(mapOf("gender" to genderMap))
    }

    suspend fun updateEmail(email: String): Boolean {
        try {
            val parameters = mapOf("email" to email)
            projects.functions
                .getHttpsCallable("Users-update_email")
                .call(parameters)
                .await()
            return true
        } catch (exception: Exception) {
            Log.e(logTag, exception.message ?: "")
            throw exception
        }
    }

    /** [updateUserProfile] under the name the terms acceptance calls. */
    suspend fun updateProfile(profileData: Map<String, Any?>): Boolean = updateUserProfile(profileData)
    /** Stores the first and last name as the profile's name (ProfileFetchCoroutine). */
    suspend fun updateNames(firstName: String, lastName: String): Boolean =
        updateUserProfile(mapOf(com.dorbelia.core.models.Profile.NAME to "$firstName $lastName".trim()))

    /**
     * Returns true only on success. Failures are logged and rethrown, never reported as false.
     */
    suspend fun updateUserProfile(profileData: Map<String, Any?>): Boolean {
        try {
            projects.functions
                .getHttpsCallable("Users-update_user_profile")
                .call(profileData)
                .await()
            return true
        } catch (exception: Exception) {
            Log.e(logTag, exception.message ?: "")
            throw exception
        }
    }

    /** The user's auth state as AccountViewModel observes it. */
    val observeAuthState: Hb.e_2<Optional<User>>
        get() = Hb.e_2(userSubject)

    /** The auth state (observeAuthState), under the name MembershipProfileMapper follows it by. */
    val auth: Hb.e_2<Optional<User>>
        get() = observeAuthState

    /** The signed-in user's profile as it changes, under the name LoginViewModel reads it by. */
    val currentProfile: Observable<Optional<BaseProfile>>
        get() = profileSubject

    /** The signed-in user's profile as it changes (signed-out states left out), as SearchRepository reads it. */
    val profileStream: Hb.e_2<BaseProfile>
        get() = Hb.e_2(profileSubject.filter { it.value != null }.map { it.value!! })

    /** The profile as it changes (empty while signed out), under the name the search view model maps it by. */
    val profileUpdates: Hb.e_2<Optional<BaseProfile>>
        get() = Hb.e_2(profileSubject)

    /** The app settings of the signed-in user (appSettings), under the search view model's name. */
    val profileSettings get() = appSettings

    /** The signed-in user's app settings as they change; no stored settings give empty ones (the group screen maps them). */
    val settingsStream: Hb.e_2<AppSettings>
        get() = Hb.e_2(appSettings.map { it.value ?: AppSettings(null) })

    /** The selected organization's id as it changes; SearchRepository combines it with the profile. */
    val combinedStream: Hb.e_2<String>
        get() = Hb.e_2(organizationIdSubject)

    /** Writes the given profile fields (HistoryConsentController's name for updateUserProfile). */
    suspend fun updateFields(fields: Map<String, Any?>): Boolean = updateUserProfile(fields)

    /** The user's bookshelves, as the book page and the search agent read them. */
    val bookshelvesStream: Hb.e_2<List<StandardBookshelf>>
        get() = Hb.e_2(bookshelves)

    /** The merged memberships (AccountMemberships.kt), under the name the book page and the organization repository read them by. */
    val organizationsStream: Hb.e_2<MergedMemberships>
        get() = memberships

    /** The signed-in session (authService), under the name the group update handler reads the user id from. */
    val session: AuthService get() = authService

    /** The signed-in user's profile as it changes (profileStream, LoansViewModel's name for it). */
    val profile: Hb.e_2<BaseProfile>
        get() = profileStream

    /** The answers of emitTasks (the organizations a selection removed), as they come. */
    val tasksStream: PublishSubject<SetSelectedOrganizationResponse> = PublishSubject.create()

    /** The signed-in user as it changes (empty while signed out), under the profile screen's name. */
    val currentUser: Observable<Optional<User>> get() = userSubject

    /** The same, under the name the search's preferred-languages chain reads (SearchLanguageSuspend): they are kept per user id. */
    val preferredLanguages: Observable<Optional<User>> get() = userSubject

    /** The signed-in profile as it changes (profileStream), under the search view models' name. */
    val profileFlow: Hb.e_2<BaseProfile> get() = profileStream

    /** The same, under the name the book page reads it by (whether a viewed book is recorded). */
    val profileSource: Hb.e_2<BaseProfile> get() = profileStream

    /** Whether a user that is not anonymous is signed in, again on each change. */
    val isLoggedInFlow: Observable<Boolean> get() = userSubject.map { it.value?.isAnonymous == false }.distinctUntilChanged()

    /** Waits until this repository has taken [user] as the signed-in user (after a token sign-in) and gives it. */
    fun checkUser(user: User): Single<User> = userSubject.filter { it.value?.uid == user.uid }.map { it.value!! }.firstOrError()

    /** Whether [phone] reads as a phone number (digits with an optional leading +, spaces and dashes; 6 to 15 digits). */
    fun validatePhone(phone: String): Observable<Boolean> =
        Observable.just(phone.matches(Regex("\\+?[0-9 -]+")) && phone.count { it.isDigit() } in 6..15)

    /** True from a signed-in user's arrival until its profile is built (buildProfile in flight), again on each change. */
    val refreshInFlight: Observable<Boolean>
        get() = Observable.merge(userSubject.map { it.value?.isAnonymous == false }, profileSubject.map { false }).distinctUntilChanged()

    /** The language facet of the catalogue's default search (SearchRepository.hitCount publishes each one). */
    val langFacetFlow: BehaviorSubject<SearchFacets> = BehaviorSubject.create()

    /** The language ids the signed-in profile has counts for, again on each change. */
    val profileLanguageIds: Observable<List<String>>
        get() = profileStream.map { it.languagesFacet.orEmpty().keys.toList() }
}
