// Stand-in for androidx.compose.runtime.MutableState under the name runtime.StateValue.
package runtime

interface StateValue : androidx.compose.runtime.MutableState<Any?>, D0.a0_2
