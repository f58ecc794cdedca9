// Stand-in for appcompat's ActionMenuView (renamed actionmenu.ActionMenuHost): its menu and the presenter callback it hands menu events to.
package actionmenu

import menu.MenuCallback
import menu.MenuModel

open class ActionMenuHost(var menu: MenuModel?, var callback: MenuCallback?)
