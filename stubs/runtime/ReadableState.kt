// Stand-in for androidx.compose.runtime.State under the name runtime.ReadableState.
package runtime

interface ReadableState : androidx.compose.runtime.State<Any?>
