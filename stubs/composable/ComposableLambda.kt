// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name composable.ComposableLambda (key, block, tracked); one link of the chain that ends in L0.a_2.
package composable

open class ComposableLambda(key: Int, block: Any, tracked: Boolean) : lambdas.ComposableLambda(key, block, tracked)
