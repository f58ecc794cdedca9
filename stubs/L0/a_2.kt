// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl under its obfuscated name L0.a_2 (key, block, tracked).
package L0

open class a_2(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambdaImpl(key, tracked, block)
