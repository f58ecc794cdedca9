/*
 * Implements a no-argument callback whose kind picks the action. Kind 0 returns the fragment's
 * view-model factory. Kind 1 clears all WebView cookies. Any other kind asks a MainActivity host
 * to show its bottom sheet. Kinds other than 0 return Unit.
 */
package app.settings

import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.dorbelia.library.MainActivity
import com.dorbelia.library.profile.settings.SettingsFragment

/**
 * A wrapper class representing different callbacks from SettingsFragment.
 */
class SettingsFragmentCallback(
    val fragment: SettingsFragment,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return fragment.viewModelFactory
            1 -> {
                // requireContext throws if the fragment is detached, even though the context is
                // only used on the pre-22 path.
                val ctx = fragment.requireContext()
                // On API 22 and later, CookieManager alone clears the cookies; the null callback
                // means the removal is not awaited, and flush persists the change.
                if (Build.VERSION.SDK_INT >= 22) {
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                } else {
                    // Older WebViews need the sync manager to clear cookies
                    val cookieSyncManager = CookieSyncManager.createInstance(ctx)
                    // Sync runs around the removals and is then forced, so the cleared state gets
                    // written out.
                    cookieSyncManager.startSync()
                    val cookieManager = CookieManager.getInstance()
                    cookieManager.removeAllCookie()
                    cookieManager.removeSessionCookie()
                    cookieSyncManager.stopSync()
                    cookieSyncManager.sync()
                }
                return Unit
            }
            else -> {
                val hostActivity = fragment.requireActivity()
                // A host that is not a MainActivity makes this a no-op, but requireActivity still
                // throws if the fragment is detached.
                val mainActivity = hostActivity as? MainActivity
                if (mainActivity != null) {
                    mainActivity.showBottomSheet()
                }
                return Unit
            }
        }
    }
}
