// Stand-in for androidx.browser's CustomTabsSession under the renamed name app.session.TabSession.
package app.session

import android.content.ComponentName
import app.tabs.CustomTabsCallbackStub
import app.tabservice.ClientApi

class TabSession(val client: ClientApi, val callback: CustomTabsCallbackStub, val componentName: ComponentName)
