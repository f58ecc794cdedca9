package app.shared.core.firebase

import android.net.Uri
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.core.models.ProviderData
import com.dorbelia.core.models.User
import com.google.firebase.auth.AdditionalUserInfo
import com.google.firebase.auth.FirebaseUser

/**
 * The app's User of a Firebase user. New only when the sign-in that gave additionalUserInfo made
 * the account; the "firebase" entry of the provider data is left out.
 */
fun FirebaseUser.toUser(additionalUserInfo: AdditionalUserInfo? = null): User = User(
    uid,
    displayName ?: "",
    photoUrl ?: Uri.EMPTY,
    email ?: "",
    isEmailVerified,
    providerData.filter { it.providerId != "firebase" }
        .map { ProviderData(it.displayName ?: "", it.email ?: "", AuthProvider.from(it.providerId)) },
    additionalUserInfo?.isNewUser ?: false,
    isAnonymous = isAnonymous,
)
