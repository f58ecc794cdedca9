// Stand-in for Play services' Identity.getSignInClient under its renamed name auth.signInClient.
package auth

import android.content.Context
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient

fun signInClient(context: Context): SignInClient = Identity.getSignInClient(context)
