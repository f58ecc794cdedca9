package app.items

import androidx.compose.runtime.emitNode

/** The placeholder at [index] (of [count]) in the reader's loading row. */
class IndexedItemContent(private val index: Int, private val count: Int) : (Any) -> Unit {
    override fun invoke(scope: Any) {
        emitNode("box", null, "placeholder" to index + 1)
    }
}
