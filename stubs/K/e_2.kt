// Stand-in for Compose statics under the obfuscated name K.e_2 (u0 = rememberSaveable of runtime-saveable, j = DpOffset,
// w0 = a loading placeholder's shape on a modifier).
package K

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.ui.draw.clip

object e_2 {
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
