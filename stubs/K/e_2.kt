// Stand-in for Compose statics under the obfuscated name K.e_2 (u0 = rememberSaveable of runtime-saveable, j = DpOffset).
package K

import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache

object e_2 {
    /** rememberSaveable(inputs, saver, init): the value [init] makes, kept while [inputs] stay equal. */
    @JvmStatic fun u0(inputs: Array<*>, saver: Any?, init: Function0<*>, composer: Composer, changed: Int, default: Int): Any? {
        composer.startReplaceGroup(-1)
        var invalid = false
        for (input in inputs) invalid = invalid or composer.changed(input)
        return composer.cache(invalid) { init() }.also { composer.endReplaceGroup() }
    }

    /** DpOffset(x.dp, y.dp), packed (x high). */
    @JvmStatic fun j(x: Int, y: Int): Long = L1.f_2(L1.e_2(x.toFloat()), L1.e_2(y.toFloat())).a
}
