// Stand-in for androidx.compose.runtime.DisposableEffectResult under the obfuscated name D0.H_2 (a = dispose).
package D0

interface H_2 : androidx.compose.runtime.DisposableEffectResult {
    fun a()
    override fun dispose() = a()
}
