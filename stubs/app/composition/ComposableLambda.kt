// Stand-in for androidx.compose.runtime.internal.ComposableLambda under the name app.composition.ComposableLambda.
package app.composition

interface ComposableLambda : androidx.compose.runtime.internal.ComposableLambda
