// Stand-in for appcompat's AppCompatDelegateImpl and its PanelFeatureState (renamed appdelegate.*): the window's panels and their closing.
package appdelegate

import android.view.Menu
import android.view.Window
import menu.MenuModel

/** One panel of the window: its feature id, its menu and whether it is open. */
class PanelState(val featureId: Int, var menu: MenuModel?) {
    var isOpen = false
}

open class DelegateImpl(val window: Window) {
    var panels: Array<PanelState?> = arrayOfNulls(0)
    var hasActionBar = false
    var destroyed = false

    /** Tells the window callback that the panel closed, unless the delegate is destroyed. */
    fun callOnPanelClosed(featureId: Int, panel: PanelState?, menu: Menu?) {
        val closedMenu = menu ?: panel?.menu
        if (panel != null && !panel.isOpen) return
        if (!destroyed) window.callback?.onPanelClosed(featureId, closedMenu ?: return)
    }

    /** Closes the panel; with allMenusAreClosing the panel's menu is closed too. */
    fun closePanel(panel: PanelState, allMenusAreClosing: Boolean) {
        if (allMenusAreClosing) panel.menu?.close(false)
        callOnPanelClosed(panel.featureId, panel, null)
        panel.isOpen = false
    }
}
