// Stand-in for androidx.browser's custom tabs client side under renamed names: the session callback binder
// (ICustomTabsCallback.Stub) and the bound service connection (CustomTabsClient: the service and its component).
package app.tabs

import android.content.ComponentName
import android.net.Uri
import android.os.Bundle
import android.support.customtabs.ICustomTabsCallback
import app.tabservice.ClientApi

/** The callback a custom tabs session gives the browser; the events are not acted on. */
class CustomTabsCallbackStub : ICustomTabsCallback.Stub() {
    override fun onNavigationEvent(navigationEvent: Int, extras: Bundle?) {}
    override fun extraCallback(callbackName: String?, args: Bundle?) {}
    override fun onMessageChannelReady(extras: Bundle?) {}
    override fun onPostMessage(message: String?, extras: Bundle?) {}
    override fun onRelationshipValidationResult(relation: Int, origin: Uri?, result: Boolean, extras: Bundle?) {}
    override fun extraCallbackWithResult(callbackName: String?, args: Bundle?): Bundle? = null
}

/** A bound custom tabs service: its interface and component. */
class ServiceConnection(val client: ClientApi, val componentName: ComponentName)
