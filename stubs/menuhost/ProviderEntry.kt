// Stand-in for a MenuHostHelper entry (renamed menuhost.ProviderEntry): a MenuProvider of a host with the menu it prepares.
package menuhost

import android.view.Menu
import androidx.core.view.MenuProvider

class ProviderEntry(menuProvider: MenuProvider, menu: Menu) {
    val provider = MenuPreparer(menuProvider, menu)

    class MenuPreparer(private val menuProvider: MenuProvider, private val menu: Menu) {
        fun prepareMenu() = menuProvider.onPrepareMenu(menu)
    }
}
