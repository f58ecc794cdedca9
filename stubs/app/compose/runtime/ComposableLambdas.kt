// Stand-in for androidx.compose.runtime.internal.rememberComposableLambda under the name app.compose.runtime.composableLambda.
package app.compose.runtime

fun composableLambda(key: Int, block: Any, composer: androidx.compose.runtime.Composer) =
    androidx.compose.runtime.internal.rememberComposableLambda(key, true, block, composer)
