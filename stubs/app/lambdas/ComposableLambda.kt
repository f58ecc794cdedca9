// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the name app.lambdas.ComposableLambda.
package app.lambdas

interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda
