// Stand-in for Compose foundation lazy list scopes under their obfuscated names (LazyListScope f_2, LazyItemScope b_2): every item is composed at once, in order.
package p0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.element

/** LazyItemScope */
interface b_2 {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Q0.p_2 = element("fillParentMaxWidth($fraction)")
    fun Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): Q0.p_2 =
        element("animateItem")
    /** animateItem with its specs typed as Compose's (so that an idiomatic tween(...) infers its value type). */
    fun Modifier.animateItem(fadeInSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?,
                             placementSpec: androidx.compose.animation.core.FiniteAnimationSpec<L1.j_2>?,
                             fadeOutSpec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?): Q0.p_2 = element("animateItem")
}

object LazyItemScopeInstance : b_2

/** LazyListScope: item contents are idiomatic lambdas or composable lambda objects (scope, [index,] composer, changed). */
interface f_2 {
    /** An item whose content is a lambda of either kind. */
    fun itemOf(key: Any?, content: Any)
    /** [count] items whose content is a lambda of either kind, given the index. */
    fun itemsOf(count: Int, key: ((Int) -> Any)?, content: Any)
    fun item(key: Any? = null, contentType: Any? = null, content: b_2.() -> Any?) = itemOf(key, content)
    fun items(count: Int, key: ((Int) -> Any)? = null, contentType: (Int) -> Any? = { null }, itemContent: b_2.(Int) -> Any?) =
        itemsOf(count, key, itemContent)
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: b_2.() -> Any?) = itemOf(key, content)
    /** items(count, key, contentType, itemContent) as decompiled callers write it. */
    fun o(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) = itemsOf(count, key, itemContent)
}

/** Composes each item in place under the list node, in a group of its own key. */
@Suppress("UNCHECKED_CAST")
class ListScopeImpl(private val composer: Composer, private val scope: b_2 = LazyItemScopeInstance) : f_2 {
    var count = 0
        private set

    override fun itemOf(key: Any?, content: Any) {
        composer.startMovableGroup(207, key ?: count)
        if (content is ComposableLambda) content.invoke(scope, composer, 0) else (content as b_2.() -> Any?)(scope)
        composer.endMovableGroup()
        count++
    }

    override fun itemsOf(count: Int, key: ((Int) -> Any)?, content: Any) {
        for (i in 0 until count) {
            composer.startMovableGroup(208, key?.invoke(i) ?: this.count)
            if (content is ComposableLambda) content.invoke(scope, i, composer, 0) else (content as b_2.(Int) -> Any?)(scope, i)
            composer.endMovableGroup()
            this.count++
        }
    }
}
