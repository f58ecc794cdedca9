// Guava's ImmutableList.copyOf and Lists.transform under the renamed names lists.FrozenLists.copy and lists.ListViews.mapped
// (app.core.AnimationKeyProvider's kind 12): hand on to the served Guava.
package lists

import com.google.common.collect.ImmutableList
import com.google.common.collect.Lists

object FrozenLists {
    @JvmStatic fun <T : Any> copy(items: Collection<T>): List<T> = ImmutableList.copyOf(items)
}

object ListViews {
    @JvmStatic fun <T> mapped(function: mapping.ValueMapper, list: List<T>): List<Any> = Lists.transform(list) { function.apply(it)!! }
}
