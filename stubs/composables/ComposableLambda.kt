// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the name composables.ComposableLambda.
package composables

interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda
