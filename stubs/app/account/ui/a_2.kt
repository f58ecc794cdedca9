// Stand-in for androidx.core.os.BundleKt.bundleOf under the R8 name app.account.ui.a_2.O (NavigateStartCoroutine's arguments).
package app.account.ui

import android.os.Bundle
import androidx.core.os.bundleOf

object a_2 {
    @JvmStatic
    fun O(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
