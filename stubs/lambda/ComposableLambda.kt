// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the name lambda.ComposableLambda.
package lambda

interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda
