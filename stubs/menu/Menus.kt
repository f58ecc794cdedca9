// Stand-in for appcompat's MenuBuilder, SubMenuBuilder, MenuPresenter.Callback and MenuBuilder.Callback (renamed menu.*).
package menu

import android.content.Context
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/** A menu; a submenu's root is the menu that holds it. */
open class MenuModel(context: Context) : MenuBuilder(context) {
    open fun rootMenu(): MenuModel = this
}

class SubMenuModel(context: Context, val parentMenu: MenuModel) : MenuModel(context) {
    override fun rootMenu(): MenuModel = parentMenu.rootMenu()
}

/** MenuPresenter.Callback: told when a menu closes and when a (sub)menu opens. */
interface MenuCallback {
    fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean)
    fun onMenuModeChange(menu: MenuModel): Boolean
}

/** MenuBuilder.Callback: told when an item is picked and when the menu changes. */
interface MenuBuilderCallback {
    fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean
    fun onMenuChanged(menu: MenuModel)
}
