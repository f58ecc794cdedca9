// Stand-in for androidx.compose.runtime.Composer.Empty under its obfuscated name D0.k_2.a: the value of a slot that holds nothing yet.
package D0

object k_2 {
    @JvmField val a: U_2 = U_2("Empty")
}
