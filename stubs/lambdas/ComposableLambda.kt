// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the name lambdas.ComposableLambda.
package lambdas

interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda
