// Stand-in helpers shared by the material, material3, animation and navigation stand-ins: emit a UiNode and run a slot lambda in whichever form it came.
package androidx.compose.material3

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.emitNode
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.FunctionBase

/** Emits a node of [kind] under the current composer with [props], running [content] inside it. */
internal fun materialNode(kind: String, modifier: Any?, vararg props: Pair<String, Any?>, content: (() -> Unit)? = null) =
    emitNode(kind, modifier as? androidx.compose.ui.Modifier, *props, content = content)

/**
 * Runs a slot: a Kotlin lambda (`() -> Unit`, or `Scope.() -> Unit` taking [scope]), a composable
 * lambda object (given [scope] unless its block takes just composer, changed), or a lambda class of decompiled code taking
 * ([scope],) composer, changed.
 */
@Suppress("UNCHECKED_CAST")
internal fun runSlot(content: Any?, scope: Any? = null) {
    val composer = currentComposer
    when {
        content == null -> {}
        content is ComposableLambda -> if (scope != null && content.arity != 2) content.call(scope, composer, 0) else content.call(composer, 0)
        scope != null && hasArity(content, 3) -> (content as (Any?, Any?, Any?) -> Any?)(scope, composer, 0)
        hasArity(content, 2) -> (content as (Any?, Any?) -> Any?)(composer, 0)
        scope != null && hasArity(content, 1) -> (content as (Any?) -> Any?)(scope)
        hasArity(content, 0) -> (content as () -> Any?)()
    }
}

/** Whether [f] takes [n] arguments: a Kotlin lambda by its arity, another object by the FunctionN it implements. */
internal fun hasArity(f: Any, n: Int): Boolean = if (f is FunctionBase<*>) f.arity == n else when (n) {
    0 -> f is Function0<*>
    1 -> Function1::class.java.isInstance(f)
    2 -> Function2::class.java.isInstance(f)
    3 -> Function3::class.java.isInstance(f)
    4 -> Function4::class.java.isInstance(f)
    else -> false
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
