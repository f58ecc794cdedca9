// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under the name app.composition.ComposableLambda (key, block, tracked); one link of the chain that ends in L0.a_2.
package app.composition

open class ComposableLambda(key: Int, block: Any, tracked: Boolean) : compose.ComposableLambda(key, block, tracked)
