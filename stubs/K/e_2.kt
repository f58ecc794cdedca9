// Stand-in for Compose statics under the obfuscated name K.e_2 (u0 = rememberSaveable of runtime-saveable, j = DpOffset,
// w0 = a loading placeholder's shape on a modifier).
package K

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.draw.clip

object e_2 {

    /**
     * App composable R8 placed here (SwitchingContentLambda's id 13): a paper book's [checkout] (title and
     * authors); Open hands it to [onOpen], Finish runs [onFinish], Close [onClose]. [onUpdate] takes two values
     * that no caller shows.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun l(checkout: com.dorbelia.core.models.EvmeRiaCheckout, onOpen: Function1<*, *>, onFinish: Function0<*>,
          onClose: Function0<*>, onUpdate: Function2<*, *, *>, composer: Any?, changed: Int) {
        androidx.compose.foundation.layout.Column {
            androidx.compose.material.Text(checkout.title)
            androidx.compose.material.Text(checkout.author.joinToString())
            androidx.compose.material.TextButton(onClick = { (onOpen as (Any?) -> Any?)(checkout) }) { androidx.compose.material.Text("Open") }
            androidx.compose.material.TextButton(onClick = { onFinish() }) { androidx.compose.material.Text("Finish") }
            androidx.compose.material.TextButton(onClick = { onClose() }) { androidx.compose.material.Text("Close") }
        }
    }
    /** rememberSaveable(inputs, saver, init): the value [init] makes, kept while [inputs] stay equal. */
    @JvmStatic fun u0(inputs: Array<*>, saver: Any?, init: Function0<*>, composer: Composer, changed: Int, default: Int): Any? {
        composer.startReplaceGroup(-1)
        var invalid = false
        for (input in inputs) invalid = invalid or composer.changed(input)
        return composer.cache(invalid) { init() }.also { composer.endReplaceGroup() }
    }

    /** A loading placeholder in [shape] on [modifier] (its shimmer is not drawn: the shape's clip is kept). */
    @JvmStatic fun w0(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape, default: Int): Q0.p_2 =
        modifier.clip(shape)

    /** DpOffset(x.dp, y.dp), packed (x high). */
    @JvmStatic fun j(x: Int, y: Int): Long = L1.f_2(L1.e_2(x.toFloat()), L1.e_2(y.toFloat())).a

    /** The app's country picker (R8 put it here): the dialog of Pa.u_2.w. */
    @JvmStatic fun g(changed: Int, composer: Composer?, country: com.dorbelia.core.models.Country?, countries: List<*>,
                     onDismiss: Function0<*>, onSelect: Function1<Any?, Any?>) = Pa.u_2.w(changed, composer, country, countries, onDismiss, onSelect)
}
