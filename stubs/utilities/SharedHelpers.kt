// Stand-in for androidx.core TypefaceCompatUtil (hands on to the real one) and Compose rememberSaveable under a renamed R8 host name.
package utilities

import android.content.Context
import android.content.res.Resources
import androidx.core.graphics.TypefaceCompatUtil
import java.io.File
import java.io.InputStream

object SharedHelpers {
    @JvmStatic fun tempFile(context: Context): File? = TypefaceCompatUtil.getTempFile(context)
    @JvmStatic fun copyToFile(file: File, stream: InputStream): Boolean = TypefaceCompatUtil.copyToFile(file, stream)
    /** rememberSaveable(inputs, saver, init) as decompiled code calls it: the value lives in the composition's remember slots. */
    @JvmStatic fun rememberSaved(inputs: Array<Any?>, saver: Any?, init: Function0<*>, composer: androidx.compose.runtime.Composer,
                                changed: Int, defaults: Int): Any? = androidx.compose.runtime.remember(*inputs) { init.invoke() }
    @JvmStatic fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean = TypefaceCompatUtil.copyToFile(file, resources, id)
}
