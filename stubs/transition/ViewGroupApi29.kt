// Stand-in for androidx.transition's ViewGroupUtils Api29Impl under the renamed name transition.ViewGroupApi29.
package transition

import android.view.ViewGroup

object ViewGroupApi29 {
    @JvmStatic
    fun suppressLayout(group: ViewGroup, suppress: Boolean) = group.suppressLayout(suppress)
}
