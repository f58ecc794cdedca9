// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name composables.ComposableLambda (key, block, tracked); one link of the chain that ends in L0.a_2.
package composables

open class ComposableLambda(key: Int, block: Any, tracked: Boolean) : composable.ComposableLambda(key, block, tracked)
