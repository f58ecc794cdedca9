// Stand-in for navigation-compose's NavHost, composable, navigation and rememberNavController: a real NavHostController with the stand-in ComposeNavigator; NavHost shows the current entry's content.
package androidx.navigation.compose

import android.content.Context
import androidx.compose.material3.materialNode
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.Navigator
import androidx.navigation.createGraph
import androidx.navigation.get

/** A NavHostController with the composable and dialog navigators (and [navigators]) added. */
fun rememberNavController(vararg navigators: Navigator<*>): NavHostController = rememberAppNavController(*navigators)

/** The same controller under its renamed type app.attrs.NavController (vc.a_2.l hands it on as that). */
fun rememberAppNavController(vararg navigators: Navigator<*>): app.attrs.NavController {
    val context = LocalContext.current as Context
    return remember {
        // An app.attrs.NavController, which is a NavHostController, so
        // decompiled casts to either name hold.
        app.attrs.NavController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
            navigators.forEach { navigatorProvider.addNavigator(it) }
        }
    }
}

/** The current back stack entry as a state that changes when the controller navigates. */
fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> {
    val controller = this
    val state = remember(controller) {
        mutableStateOf(controller.currentBackStackEntry).also { entry ->
            controller.addOnDestinationChangedListener { c, _, _ -> entry.value = c.currentBackStackEntry }
        }
    }
    return state
}

fun NavHost(navController: NavHostController, startDestination: String, modifier: Any? = null, contentAlignment: Any? = null,
            route: String? = null, enterTransition: Any? = null, exitTransition: Any? = null, popEnterTransition: Any? = null,
            popExitTransition: Any? = null, builder: NavGraphBuilder.() -> Unit) {
    val graph = remember(navController, startDestination, route) { navController.createGraph(startDestination, route, builder) }
    NavHost(navController, graph, modifier)
}

/** Sets [graph] on the controller once and shows the content of the current composable entry. */
@Suppress("UNCHECKED_CAST")
fun NavHost(navController: NavHostController, graph: NavGraph, modifier: Any? = null) {
    remember(navController, graph) { navController.graph = graph; graph }
    val entry = navController.currentBackStackEntryAsState().value
    // back pops the host's own stack while an entry lies under the current one (navigation-compose's NavHost does so)
    androidx.activity.compose.BackHandler(entry != null && navController.previousBackStackEntry != null) { navController.popBackStack() }
    // a column: the nodes that a route's content emits one after another stand one under the other
    materialNode("column", modifier) {
        val destination = entry?.destination as? ComposeNavigator.Destination ?: return@materialNode
        val content = destination.content
        val scope = h0.ContentScopeImpl(entry, entry)
        // each entry's content is its own group, so one destination's remembered values don't pass to the next
        androidx.compose.runtime.key(entry.id) {
            when {
                content is androidx.compose.runtime.internal.ComposableLambda -> content.call(scope, entry, currentComposer, 0)
                androidx.compose.material3.hasArity(content, 4) -> (content as (Any?, Any?, Any?, Any?) -> Any?)(scope, entry, currentComposer, 0)
                androidx.compose.material3.hasArity(content, 2) -> (content as (Any?, Any?) -> Any?)(scope, entry)
            }
        }
    }
}

/** Adds a composable destination for [route]. */
fun NavGraphBuilder.composable(route: String, arguments: List<androidx.navigation.NamedNavArgument> = emptyList(),
                               deepLinks: List<androidx.navigation.NavDeepLink> = emptyList(), enterTransition: Any? = null,
                               exitTransition: Any? = null, popEnterTransition: Any? = null, popExitTransition: Any? = null,
                               content: androidx.compose.animation.AnimatedContentScope.(NavBackStackEntry) -> Unit) {
    val builder = ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], route, content)
    arguments.forEach { builder.argument(it.name) { type = it.argument.type; nullable = it.argument.isNullable } }
    deepLinks.forEach { link -> builder.deepLink { uriPattern = link.uriPattern } }
    destination(builder)
}

/** Adds a composable destination for [route] whose content is a composable lambda object (scope, entry, composer, changed). */
fun NavGraphBuilder.composable(route: String, arguments: List<androidx.navigation.NamedNavArgument> = emptyList(),
                               deepLinks: List<androidx.navigation.NavDeepLink> = emptyList(), enterTransition: Any? = null,
                               exitTransition: Any? = null, popEnterTransition: Any? = null, popExitTransition: Any? = null,
                               content: Any) {
    val builder = ComposeNavigatorDestinationBuilder(provider[ComposeNavigator::class], route, content)
    arguments.forEach { builder.argument(it.name) { type = it.argument.type; nullable = it.argument.isNullable } }
    destination(builder)
}

/** A nested graph under [route] starting at [startDestination]. */
fun NavGraphBuilder.navigation(startDestination: String, route: String, builder: NavGraphBuilder.() -> Unit) {
    destination(NavGraphBuilder(provider, startDestination, route).apply(builder))
}
