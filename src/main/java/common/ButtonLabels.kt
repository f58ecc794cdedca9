package common

import androidx.compose.runtime.composerEmitNode

/**
 * The labels of LogoAndActionsContent's two text buttons (kind 3 and the rest), composable lambdas (scope, composer,
 * changed); nothing of the first commit shows their words, so each shows its slot's name.
 */
object ButtonLabels {
    @JvmField
    val primary: (Any?, Any?, Any?) -> Any? = { _, composer, _ -> composerEmitNode(composer as D0.o, "text", null, "text" to "Primary"); Unit }

    @JvmField
    val secondary: (Any?, Any?, Any?) -> Any? = { _, composer, _ -> composerEmitNode(composer as D0.o, "text", null, "text" to "Secondary"); Unit }
}
