// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the name compose.ComposableLambda.
package compose

interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda
