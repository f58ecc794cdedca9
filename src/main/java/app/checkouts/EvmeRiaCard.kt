package app.checkouts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.composerEmitNode
import androidx.compose.runtime.currentComposer
import com.dorbelia.core.models.EvmeRiaCheckout

/**
 * One paper book checkout: title and authors; a tap hands it to [onClick], its button to [onAction].
 * It shows as selected while [selected] holds it.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun EvmeRiaCard(onClick: Function1<*, *>, checkout: EvmeRiaCheckout, selected: List<*>, onAction: Function1<*, *>) {
    val composer = currentComposer
    composerEmitNode(
        composer, "column", null,
        "onClick" to { (onClick as (Any?) -> Any?)(checkout) }, "selected" to (checkout in selected),
    ) {
        composerEmitNode(composer, "text", null, "text" to checkout.title)
        composerEmitNode(composer, "text", null, "text" to checkout.author.joinToString(", "))
        composerEmitNode(composer, "button", null, "onClick" to { (onAction as (Any?) -> Any?)(checkout) })
    }
}
