// Stand-in for androidx.compose.runtime.internal.rememberComposableLambda under the name app.compose.ComposableLambdas.
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

object ComposableLambdas {
    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer) = rememberComposableLambda(key, true, block, composer)
}
