// Stand-in for navigation-compose's navigators (ComposeNavigator, DialogNavigator) and destination builder: real androidx.navigation Navigators whose destinations carry composable content.
package androidx.navigation.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

/** Pushes and pops entries at once (no transitions run). */
@Navigator.Name("composable")
class ComposeNavigator : Navigator<ComposeNavigator.Destination>() {
    /** Whether the last change was a pop (the obfuscated name some code reads). */
    @JvmField val c_2 = androidx.compose.runtime.mutableStateOf(false)

    override fun createDestination(): Destination = Destination(this, {})

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        c_2.value = false
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        c_2.value = true
        state.pop(popUpTo, savedState)
    }

    /**
     * A composable destination; [content] is `AnimatedContentScope.(NavBackStackEntry) -> Unit` or a
     * composable lambda taking (scope, entry, composer, changed). [f0]/[g0]/[h0]/[i0] are the
     * enter/exit/popEnter/popExit transition lambdas.
     */
    class Destination(navigator: ComposeNavigator, var content: Any) : NavDestination(navigator) {
        @JvmField var f0: ((Any?) -> Any?)? = null
        @JvmField var g0: ((Any?) -> Any?)? = null
        @JvmField var h0: ((Any?) -> Any?)? = null
        @JvmField var i0: ((Any?) -> Any?)? = null
    }
}

/** Dialog destinations: pushed and popped like composable ones; [dismiss] pops the entry. */
@Navigator.Name("dialog")
class DialogNavigator : Navigator<DialogNavigator.Destination>() {
    override fun createDestination(): Destination = Destination(this, {})

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        entries.forEach { state.push(it) }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.pop(popUpTo, savedState)
    }

    fun dismiss(backStackEntry: NavBackStackEntry) = popBackStack(backStackEntry, false)

    /** The navigator's state (back stack, transitions), as navigation-compose's dialog host reads it. */
    val navigatorState: androidx.navigation.NavigatorState get() = state

    class Destination(navigator: DialogNavigator, internal val content: Any,
                      val dialogProperties: Any? = null) :
        NavDestination(navigator)
}

/** Builds a [ComposeNavigator.Destination] for a route, with its transitions. */
class ComposeNavigatorDestinationBuilder(
    private val composeNavigator: ComposeNavigator,
    route: String,
    private val content: Any,
) : NavDestinationBuilder<ComposeNavigator.Destination>(composeNavigator, route) {
    var enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null
    var exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null
    var popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null
    var popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null
    var sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null

    @Suppress("UNCHECKED_CAST")
    override fun build(): ComposeNavigator.Destination = super.build().also {
        it.f0 = enterTransition as ((Any?) -> Any?)?
        it.g0 = exitTransition as ((Any?) -> Any?)?
        it.h0 = popEnterTransition as ((Any?) -> Any?)?
        it.i0 = popExitTransition as ((Any?) -> Any?)?
        it.content = content
    }
}
