package Pa

import com.dorbelia.core.models.FilterType
import com.dorbelia.ui.defaultFilters

/** R8 host of app functions under the name Pa.u_2; L is the search's filters before any is chosen. */
object u_2 {
    @JvmStatic
    fun L(): Map<FilterType, List<Any?>> = defaultFilters()
}
