package app.groups.ui

import androidx.compose.runtime.emitNode

/** The group screens' fixed composable lambdas of ProfileHeaderContent. */
object ComposableSingletons {
    /** The remove button's icon at the member header's end (ProfileHeaderContent). */
    @JvmField
    val cornerButtonContent: Function2<Any?, Any?, Any?> = { _, _ -> emitNode("icon", null, "contentDescription" to "remove"); Unit }
}
