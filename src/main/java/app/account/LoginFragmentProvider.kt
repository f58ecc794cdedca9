/*
 * Supplies objects the login fragment needs, chosen by the id given at construction and resolved
 * from the fragment at each call. Ids other than 0 need the fragment attached, because
 * requireActivity and requireContext throw otherwise.
 */
package app.account

import android.content.Context
import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import com.dorbelia.library.login.LoginFragment
import kotlin.jvm.functions.Function0

/**
 * With id 0 this returns the view model factory, with 1 the private "dorbelia" preferences. Any
 * other id clears all WebView cookies and returns Unit.
 */
class LoginFragmentProvider(private val fragment: LoginFragment, private val id: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (id) {
            0 -> fragment.viewModelFactory
            1 -> fragment.requireActivity().getSharedPreferences("dorbelia", Context.MODE_PRIVATE)
            else -> {
                with(fragment.requireContext()) {
                    // From API 22 the cookies are removed and flushed to storage; older versions
                    // must wrap the removal in a CookieSyncManager session and force a sync to
                    // persist it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                        CookieManager.getInstance().removeAllCookies(null)
                        CookieManager.getInstance().flush()
                    } else {
                        val manager = CookieSyncManager.createInstance(this)
                        manager.startSync()
                        val cookieManager = CookieManager.getInstance()
                        cookieManager.removeAllCookie()
                        cookieManager.removeSessionCookie()
                        manager.stopSync()
                        manager.sync()
                    }
                }
            }
        }
    }
}
