/*
 * Routes MainActivity's listener results back to the activity, with the caseIndex fixed at
 * construction deciding how invoke casts its argument and what it does with it. The account case
 * marks the view model's auth check done, and both the account and profile cases steer navigation
 * by whether the current destination is LoginFragment. Other cases open a deep link, log an error
 * message, post an action to the UI thread, start the library-card sign-up flow or launch a
 * coroutine in the activity's lifecycle scope. An argument of the wrong type throws
 * ClassCastException at its cast.
 */
package app.main

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import app.firebase.FirebaseProject
import app.community.isDanish
import app.links.ArticleResponse
import app.routes.BiblioRoutes
import app.signup.LibraryCardStatus
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.User
import com.dorbelia.library.MainActivity
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Callbacks registered by [MainActivity]; [caseIndex] selects which one this instance runs. */
class MainActivityCallback(
    private val activity: MainActivity,
    private val caseIndex: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?) {
        val activity = this.activity
        when (caseIndex) {
            0 -> {
                val response = p0 as ArticleResponse?
                val savedArticleUri = response?.linkData?.deepLink?.let(Uri::parse)
                if (savedArticleUri != null) {
                    activity.handleDeepLink(savedArticleUri)
                }
            }
            1, 3, 5 -> {
                // A throwable with no message logs an empty string.
                AppLogger.logDebug(activity.TAG, (p0 as Throwable).message ?: "")
            }
            2 -> {
                val state = p0 as Optional<*>
                // Failures while reacting to the account change are ignored.
                runCatching {
                    val accountNavTarget = activity.navController().currentDestination?.label
                    val account = state.value as User?
                    if (account != null) {
                        activity.viewModel.isAuthChecked.update { true }
                        // This branch leaves LoginFragment at most once per anonymous session.
                        // isAnonymousSession is set from the account before navigating, so once it
                        // becomes true, later emissions skip this branch.
                        if (accountNavTarget == "LoginFragment" && !activity.viewModel.isAnonymousSession) {
                            activity.viewModel.isAnonymousSession = account.isAnonymous
                            activity.navigateIfNotCurrent(3, 2)
                        }
                    } else {
                        // A signed-out state also counts as a finished auth check before
                        // navigateIfNotCurrent(2, 3) runs.
                        activity.viewModel.isAuthChecked.update { true }
                        activity.navigateIfNotCurrent(2, 3)
                    }
                }
            }
            4 -> {
                val state = p0 as Optional<*>
                // Failures while reacting to the profile change are ignored.
                runCatching {
                    val currentDestination = activity.navController().currentDestination?.label
                    // Losing the profile navigates unless the user is already on LoginFragment.
                    if (state.value == null && currentDestination != "LoginFragment") {
                        activity.navigateIfNotCurrent(2, 3)
                    }
                }
            }
            6 -> {
                val (projectState, profile) = p0 as Pair<*, *>
                val communityState = projectState as FirebaseProject
                val baseProfile = profile as BaseProfile
                if (!communityState.isDanish()) {
                    val accountNavTarget = activity.navController().currentDestination?.label
                    // Example: a non-Danish project plus a non-anonymous profile with id "abc" and
                    // no accepted terms, on any destination other than LoginFragment, posts the
                    // action; an empty id or an anonymous profile posts nothing.
                    if (accountNavTarget != "LoginFragment" && baseProfile.id.isNotEmpty() && baseProfile.acceptedTerms == null && !baseProfile.isAnonymous) {
                        activity.runOnUiThread(MainActivityAction3(activity, 0))
                    }
                }
            }
            7 -> {
                val signUpMethod = p0 as LibraryCardStatus
                val community = android.support.v4.media.session.b_2.C(activity.projects.community) as FirebaseProject
                // ignoreCase is false, so only the lowercase code "se" with a method other than
                // LibraryCard starts at THIRD_PARTY; "SE", or "se" with LibraryCard, starts at
                // WHAT_IS_LIBRARY_CARD.
                val isSwedish = community.code.equals("se", false) && signUpMethod != LibraryCardStatus.LibraryCard
                val startDestination = if (isSwedish) {
                    BiblioRoutes.THIRD_PARTY
                } else {
                    BiblioRoutes.WHAT_IS_LIBRARY_CARD
                }
                activity.navigateTo(
                    2131362138,
                    bundleOf(
                        Pair("startDestination", startDestination),
                        Pair("biblioSignUpMethod", signUpMethod.ordinal),
                    ),
                )
            }
            else -> {
                // Every index not listed above, including 8 and negatives, lands here and expects
                // a Boolean.
                val enabled = p0 as Boolean
                activity.lifecycleScope.launch(block = FItemListContent(enabled, activity))
            }
        }
    }
}
