// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name lambdas.ComposableLambda (key, block, tracked); one link of the chain that ends in L0.a_2.
package lambdas

open class ComposableLambda(key: Int, block: Any, tracked: Boolean) : lambdas.ComposableLambdaHolder(key, block, tracked)
