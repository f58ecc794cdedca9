package app.groups.ui

import androidx.compose.runtime.emitNode

/** The group screens' fixed composable lambdas. */
object GroupsUiComposables {
    /** The mark beside a book's opened count in the group's opened-books rows (BookItemContent2's second case). */
    @JvmField
    val openedCountContent: Function2<Any?, Any?, Any?> = { _, _ -> emitNode("image", null, "contentDescription" to "opened"); Unit }
}
