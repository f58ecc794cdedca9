// Stand-in for AppAuth's AuthorizationService and its CustomTabManager, merged by R8 under the renamed name
// app.service.GraphResolver. Kind 17 is the service: its context, chosen browser, custom tab manager (connection) and
// AppAuth configuration (client). Other kinds are the manager: a latch (connection) counted down once the browser's
// custom tabs service is bound or can't be, and the bound connection (client), null until then.
package app.service

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.support.customtabs.ICustomTabsService
import app.oauth.ClientSettings
import app.tabs.ServiceConnection
import net.openid.appauth.browser.AnyBrowserMatcher
import net.openid.appauth.browser.BrowserDescriptor
import net.openid.appauth.browser.BrowserSelector
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference

class GraphResolver(context: Context, val kind: Int) {
    val context: Any = context

    val browser: Any? = if (kind == 17) BrowserSelector.select(context, AnyBrowserMatcher.INSTANCE) else null

    val connection: Any = if (kind == 17) GraphResolver(context, 18).also { it.bind(context, browser as BrowserDescriptor?) } else CountDownLatch(1)

    val client: Any = if (kind == 17) ClientSettings.DEFAULT else AtomicReference<ServiceConnection?>()

    @Suppress("UNCHECKED_CAST")
    private fun bind(context: Context, browser: BrowserDescriptor?) {
        val latch = connection as CountDownLatch
        if (browser == null || !browser.useCustomTab) {
            latch.countDown()
            return
        }
        val bound = context.bindService(
            Intent("android.support.customtabs.action.CustomTabsService").setPackage(browser.packageName),
            object : android.content.ServiceConnection {
                override fun onServiceConnected(name: ComponentName, service: IBinder) {
                    (client as AtomicReference<ServiceConnection?>).set(ServiceConnection(ICustomTabsService.Stub.asInterface(service), name))
                    latch.countDown()
                }

                override fun onServiceDisconnected(name: ComponentName) {
                    (client as AtomicReference<ServiceConnection?>).set(null)
                }
            },
            Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY
        )
        if (!bound) latch.countDown()
    }
}
