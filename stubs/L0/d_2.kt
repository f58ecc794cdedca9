// Stand-in for androidx.compose.runtime's PersistentCompositionLocalMap under the obfuscated name L0.d_2.
package L0

interface d_2 : D0.l0_2
