// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its obfuscated name L0.a_2 (key, block, tracked); the end of the chain of lambda names, so it is each of them.
package L0

open class a_2(key: Int, block: Any, tracked: Boolean) : app.lambdas.ComposableLambda(key, block, tracked), lambda.ComposableLambda
