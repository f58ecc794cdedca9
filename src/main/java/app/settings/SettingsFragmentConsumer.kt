/*
 * Implements a single-argument callback whose branch is chosen by idx. Each branch casts value to
 * the type it expects, so a wrong argument type throws ClassCastException. idx 1 launches the
 * IntentSender held by an h_2 result. idx 2 changes the language through the main activity. idx 3
 * starts Google sign-in. idx 0 and the remaining values only check that value is a Boolean.
 */
package app.settings

import Q7.h_2
import android.content.IntentSender
import android.util.Log
import app.account.LoginProvider
import com.dorbelia.library.profile.settings.SettingsFragment

class SettingsFragmentConsumer(
    val fragment: SettingsFragment,
    val idx: Int,
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (idx) {
            0 -> {
                value as Boolean
                val tag = fragment.tag
                return Unit
            }
            1 -> {
                val result = value as h_2
                val tag = fragment.tag
                try {
                    // The result comes back to the fragment under request code 998, with no
                    // fill-in intent, flags or options.
                    fragment.startIntentSenderForResult(result.a.intentSender, 998, null, 0, 0, 0, null)
                } catch (e: IntentSender.SendIntentException) {
                    val message = "Couldn't start One Tap UI: ${e.localizedMessage}"
                    Log.e(tag, message)
                }
                return Unit
            }
            2 -> {
                val lang = value as String
                val mainActivity = fragment.mainActivity
                // If there is no main activity, the language change is skipped.
                if (mainActivity != null) {
                    mainActivity.changeLanguage(lang)
                }
                return Unit
            }
            3 -> {
                val provider = value as LoginProvider
                // Only Google triggers sign-in, passing true; other providers are ignored.
                when (provider) {
                    LoginProvider.Google -> fragment.startGoogleSignIn(true)
                    else -> {}
                }
                return Unit
            }
            else -> {
                value as Boolean
                val tag = fragment.tag
                return Unit
            }
        }
    }
}
