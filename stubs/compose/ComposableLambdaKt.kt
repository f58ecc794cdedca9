// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt under the name compose.ComposableLambdaKt.
package compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda

object ComposableLambdaKt {
    @JvmStatic fun composableLambda(key: Int, block: Any, composer: Composer) = rememberComposableLambda(key, true, block, composer)
}
