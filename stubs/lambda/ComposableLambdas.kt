// Stand-in for androidx.compose.runtime.internal.rememberComposableLambda under the name lambda.ComposableLambdas.
package lambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

object ComposableLambdas {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer) = rememberComposableLambda(key, true, block, composer)

    @JvmStatic fun remember(key: Int, block: Any, composer: Composer) = rememberComposableLambda(key, true, block, composer)

    @JvmStatic fun rememberLambda(key: Int, block: Any, composer: Composer) = rememberComposableLambda(key, true, block, composer)
}
