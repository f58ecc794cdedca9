// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under its obfuscated name L0.f_2 (c = rememberComposableLambda).
package L0

object f_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: androidx.compose.runtime.Composer): a_2 =
        androidx.compose.runtime.internal.rememberComposableLambda(key, true, block, composer)
}
