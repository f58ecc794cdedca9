// Stand-in for navigation-compose's NavGraphBuilder.composable under its obfuscated name (H_2.c).
package w6

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import androidx.navigation.get

object H_2 {
    /** composable(route) { content }: [content] is a composable lambda taking (scope, entry, composer, changed). */
    @JvmStatic fun c(builder: NavGraphBuilder, route: String, content: Any) {
        builder.destination(ComposeNavigatorDestinationBuilder(builder.provider[ComposeNavigator::class], route, content))
    }
}
