package H

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** R8 host class: a string concatenation and a Compose outline. */
object z_2 {
    /** first + second */
    @JvmStatic
    fun E(first: String, second: String): String = first + second

    /** A spacer [height] dp high, then the string resource [id] (read for the text that follows it). */
    @JvmStatic
    fun C(modifier: Modifier, height: Float, spacerComposer: Composer, id: Int, composer: Composer): String {
        o0.e_2.b(spacerComposer, androidx.compose.foundation.layout.c.i(modifier, height))
        return com.bumptech.glide.d_2.w0(id, composer)
    }
}
