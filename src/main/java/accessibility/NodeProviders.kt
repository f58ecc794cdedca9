package accessibility

import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import android.view.accessibility.AccessibilityNodeProvider
import app.account.ActionDispatcher

/**
 * The platform node provider over the app's compat provider (an ActionDispatcher of kind 26): nodes,
 * focus and actions are asked of it.
 */
open class NodeProviderBase(val compat: ActionDispatcher) : AccessibilityNodeProvider() {
    override fun createAccessibilityNodeInfo(virtualViewId: Int): AccessibilityNodeInfo? =
        compat.getRoot(virtualViewId)?.unwrap()

    override fun findFocus(focus: Int): AccessibilityNodeInfo? = compat.getBrowserRoot(focus)?.unwrap()

    override fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean =
        compat.onCustomAction(virtualViewId, action, arguments)
}

/** From API 26 the provider also adds extra data to a node. */
class NodeProviderV26(compat: ActionDispatcher) : NodeProviderBase(compat) {
    override fun addExtraDataToAccessibilityNodeInfo(
        virtualViewId: Int,
        info: AccessibilityNodeInfo,
        extraDataKey: String,
        arguments: Bundle?
    ) {
        compat.onLoadChildren(virtualViewId, androidx.core.view.accessibility.AccessibilityNodeInfoCompat.wrap(info), extraDataKey, arguments)
    }
}
