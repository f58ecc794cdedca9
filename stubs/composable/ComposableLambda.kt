// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the name composable.ComposableLambda.
package composable

interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda
