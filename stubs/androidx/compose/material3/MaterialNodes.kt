// Stand-in helpers shared by the material, material3, animation and navigation stand-ins: emit a UiNode and run a slot lambda in whichever form it came.
package androidx.compose.material3

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emitNode

/** Emits a node of [kind] under the current composer with [props], running [content] inside it. */
internal fun materialNode(kind: String, modifier: Any?, vararg props: Pair<String, Any?>, content: (() -> Unit)? = null) =
    emitNode(kind, modifier as? androidx.compose.ui.Modifier, *props, content = content)

/**
 * Runs a slot: a Kotlin lambda (`() -> Unit`, or `Scope.() -> Unit` taking [scope]) or a composable
 * lambda of decompiled code taking ([scope],) composer, changed.
 */
@Suppress("UNCHECKED_CAST")
internal fun runSlot(content: Any?, scope: Any? = null) {
    when {
        content == null -> {}
        scope != null && content is Function3<*, *, *, *> -> (content as (Any?, Any?, Any?) -> Any?)(scope, currentComposer, 0)
        content is Function2<*, *, *> -> (content as (Any?, Any?) -> Any?)(currentComposer, 0)
        scope != null && content is Function1<*, *> -> (content as (Any?) -> Any?)(scope)
        content is Function0<*> -> content()
    }
}

/** A slot as the content of a node. */
internal fun slot(content: Any?, scope: Any? = null): (() -> Unit)? = if (content == null) null else ({ runSlot(content, scope) })

/** The text of a String, AnnotatedString or other CharSequence. */
internal fun textOf(text: Any?): String = text?.toString() ?: ""

/** Bit [index] of a decompiled `$default` mask: use the parameter's default. */
internal fun Int.isDefault(index: Int): Boolean = this and (1 shl index) != 0

/** The scope handed to Row content slots (Button, TextButton, menu items). */
internal val RowScopeValue: Any get() = androidx.compose.foundation.layout.RowScopeInstance
/** The scope handed to Column content slots (Card, sheets, menus). */
internal val ColumnScopeValue: Any get() = androidx.compose.foundation.layout.ColumnScopeInstance
