// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name compose.ComposableLambda (key, block, tracked); one link of the chain that ends in L0.a_2.
package compose

open class ComposableLambda(key: Int, block: Any, tracked: Boolean) : composables.ComposableLambda(key, block, tracked)
