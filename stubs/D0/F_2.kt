// Stand-in for androidx.compose.runtime.MutableState under its obfuscated name D0.F_2.
package D0

interface F_2 : a0_2
