// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name lambdas.ComposableLambdaHolder (key, block, tracked); one link of the chain that ends in L0.a_2.
package lambdas

open class ComposableLambdaHolder(key: Int, block: Any, tracked: Boolean) : androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block)
