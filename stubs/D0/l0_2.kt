// Stand-in for androidx.compose.runtime.CompositionLocalMap under its obfuscated name D0.l0_2.
package D0

interface l0_2 : androidx.compose.runtime.CompositionLocalMap
