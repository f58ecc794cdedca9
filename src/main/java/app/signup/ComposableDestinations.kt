package app.signup

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder

/**
 * addRequest for content built as a composable lambda object (scope, entry, composer, changed),
 * as AppNavGraph registers its destinations; no transitions, like the other form.
 */
fun addRequest(navGraphBuilder: NavGraphBuilder, route: String, content: L0.a_2) {
    val navigator = navGraphBuilder.provider.getNavigator(ComposeNavigator::class.java)
    navGraphBuilder.destination(ComposeNavigatorDestinationBuilder(navigator, route, content))
}
