// Stand-in for navigation-compose NavHost's entry content lambda under the renamed name routes.EntryContent:
// composes the destination's content for a back stack entry.
package routes

import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

@Suppress("UNCHECKED_CAST")
class EntryContent(private val entry: NavBackStackEntry, private val scope: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val content = (entry.destination as? ComposeNavigator.Destination)?.content ?: return Unit
        when {
            content is androidx.compose.runtime.internal.ComposableLambda -> content.call(scope, entry, composer, 0)
            androidx.compose.material3.hasArity(content, 4) -> (content as (Any?, Any?, Any?, Any?) -> Any?)(scope, entry, composer, 0)
            androidx.compose.material3.hasArity(content, 2) -> (content as (Any?, Any?) -> Any?)(scope, entry)
        }
        return Unit
    }
}
