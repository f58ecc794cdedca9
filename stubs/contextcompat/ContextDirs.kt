// Stand-in for androidx.core's ContextCompat directory calls under the renamed name contextcompat.ContextDirs.
package contextcompat

import android.content.Context
import androidx.core.content.ContextCompat
import java.io.File

object ContextDirs {
    @JvmStatic
    fun getNoBackupFilesDir(context: Context): File = ContextCompat.getNoBackupFilesDir(context)!!
}
