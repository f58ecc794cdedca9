package app.repository

import com.dorbelia.core.models.ProviderOrigin
import com.dorbelia.core.models.User

/**
 * Where the signed-in user's profile comes from: the identity provider named by the "origin" of the
 * profile that a third-party sign-in brought (UNI-Login, Skolon), else Dorbelia's own.
 */
val User.providerOrigin: ProviderOrigin
    get() = ProviderOrigin.from(providerProfile?.get("origin") as? String ?: "") ?: ProviderOrigin.Dorbelia

/** The profile fields AccountRepository builds the user's profile from; empty when the sign-in brought none. */
val User.profileData: Map<String, Any?>
    get() = providerProfile ?: emptyMap()

