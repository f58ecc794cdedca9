/*
 * Converts an ImageFetcher, read as FetchSettings, into the app's User model. It combines account
 * fields, provider entries and optional extras. Missing strings become empty and a missing photo
 * becomes Uri.EMPTY.
 */
package app.data

import android.net.Uri
import android.text.TextUtils
import auth.ImageFetcher
import com.dorbelia.core.models.AuthProvider
import com.dorbelia.core.models.AuthRole
import com.dorbelia.core.models.ProviderData
import com.dorbelia.core.models.User
import userdata.FetchSettings
import userdata.UserExtras

fun ImageFetcher.toUser(
    userExtras: UserExtras? = null,
    role: AuthRole = AuthRole.None,
    isEmailVerified: Boolean? = null,
): User {
    // The cast throws ClassCastException if the receiver is not a FetchSettings.
    val user = this as FetchSettings
    val account = user.account
    // Any exception while mapping provider entries yields an empty list instead of failing the
    // whole conversion.
    val providerData = runCatching {
        user.providerData.filterNotNull().map {
            ProviderData(
                it.displayName ?: "",
                it.email ?: "",
                AuthProvider.from(it.providerId())
            )
        }
    }.getOrElse { emptyList<ProviderData>() }
    val uid = account.uid
    val displayName = account.displayName ?: ""
    // Mutates the account: photoUri is parsed from the string only while it is still unset.
    if (!TextUtils.isEmpty(account.photoUrlString) && account.photoUri == null)
        account.photoUri = Uri.parse(account.photoUrlString)
    // The isEmailVerified argument takes precedence over userExtras; when both are null the field
    // is false.
    return User(
        uid,
        displayName,
        account.photoUri ?: Uri.EMPTY,
        account.email ?: "",
        user.isEmailVerified,
        providerData,
        (isEmailVerified ?: userExtras?.isEmailVerified) ?: false,
        userExtras?.metadata,
        role,
        isAnonymous(),
    )
}
