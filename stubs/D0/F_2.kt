// Stand-in for androidx.compose.runtime.MutableState under the obfuscated name D0.F_2.
package D0

interface F_2 : androidx.compose.runtime.MutableState<Any?>, X0_2
