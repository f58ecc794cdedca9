// Stand-in for androidx.compose.runtime.State under its obfuscated name D0.X0_2.
package D0

interface X0_2 : androidx.compose.runtime.State<Any?>
