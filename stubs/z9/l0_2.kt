// Stand-in for the R8 host z9.l0_2 (library members merged into one class); W = androidx.core PackageInfoCompat.getLongVersionCode.
package z9

import android.content.pm.PackageInfo
import androidx.core.content.pm.PackageInfoCompat

object l0_2 {
    @JvmStatic
    fun W(info: PackageInfo): Long = PackageInfoCompat.getLongVersionCode(info)
}
