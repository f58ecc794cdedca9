package screens

import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import menu.MenuTab

/** The menu bar's colour: none over content (overlay), the navigation-bar colour otherwise. */
class BarColorCalculation(private val overlay: Boolean, private val plainStyle: Boolean) : () -> Any? {
    override fun invoke(): Any? =
        X0.w_2(if (overlay) X0.w_2.TRANSPARENT else app.ui.theme.AppColors.navigationBar)
}

/**
 * The menu bar's effect: keeps [selectedTab] on the tab whose graph holds the current destination
 * (none while the destination is outside every tab).
 */
class DestinationListener(
    private val selectedTab: MutableState<Any?>,
    private val completion: Any?,
    private val navController: NavController
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        navController.addOnDestinationChangedListener { _, destination, _ ->
            selectedTab.value = tabOf(destination)
        }
        return Unit
    }

    private fun tabOf(destination: NavDestination): MenuTab? {
        var node: NavDestination? = destination
        while (node != null) {
            val id = node.id
            MenuTab.values().firstOrNull { it.id == id }?.let { return it }
            node = node.parent
        }
        return null
    }
}

/** A button's label: [text] in the button's content colour (the content of the button's Surface: composer, changed). */
class ButtonLabel(
    private val kind: Int,
    private val contentColor: State<*>,
    private val text: String,
    private val allCaps: Boolean
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Text(if (allCaps) text.uppercase() else text, color = contentColor.value)
        return Unit
    }
}
