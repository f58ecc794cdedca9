// Stand-in for androidx.core TypefaceCompatUtil under a renamed name: hands on to the real one.
package utilities

import android.content.Context
import android.content.res.Resources
import androidx.core.graphics.TypefaceCompatUtil
import java.io.File
import java.io.InputStream

object SharedHelpers {
    @JvmStatic fun tempFile(context: Context): File? = TypefaceCompatUtil.getTempFile(context)
    @JvmStatic fun copyToFile(file: File, stream: InputStream): Boolean = TypefaceCompatUtil.copyToFile(file, stream)
    @JvmStatic fun copyResourceToFile(file: File, resources: Resources, id: Int): Boolean = TypefaceCompatUtil.copyToFile(file, resources, id)
}
