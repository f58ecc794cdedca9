// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the name lambdas.ComposableLambdaHolder.
package lambdas

interface ComposableLambdaHolder : androidx.compose.runtime.internal.ComposableLambda
