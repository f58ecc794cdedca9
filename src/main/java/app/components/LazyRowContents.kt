package app.components

import androidx.compose.runtime.emitNode

/** Items of the reader's placeholder row while its content loads. */
object LazyRowContents {
    /** The row's leading placeholder. */
    @JvmField
    val firstItem: Any.() -> Unit = { emitNode("box", null, "placeholder" to 0) }
}
