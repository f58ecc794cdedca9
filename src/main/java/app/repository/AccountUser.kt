package app.repository

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.ProviderOrigin
import com.dorbelia.core.models.User
import io.reactivex.rxjava3.core.Observable

/**
 * Where the signed-in user's profile comes from: the identity provider named by the "origin" of the
 * profile that a third-party sign-in brought (UNI-Login, Skolon), else Dorbelia's own.
 */
val User.providerOrigin: ProviderOrigin
    get() = ProviderOrigin.from(providerProfile?.get("origin") as? String ?: "") ?: ProviderOrigin.Dorbelia

/** The profile fields AccountRepository builds the user's profile from; empty when the sign-in brought none. */
val User.profileData: Map<String, Any?>
    get() = providerProfile ?: emptyMap()

/** The signed-in user's profile as it changes, under the name LoginViewModel reads it by. */
val AccountRepository.currentProfile: Observable<Optional<BaseProfile>>
    get() = profileSubject

/** Writes the given profile fields through Users-update_user_profile (HistoryConsentController's name for it). */
suspend fun AccountRepository.updateFields(fields: Map<String, Any?>): Boolean = updateUserProfile(fields)
