/*
 * Turns a clicked value into a NavController navigation. The kind fixed at construction picks both
 * the route template and the type the value is cast to. Kinds 0 to 7 each build one route. Any
 * other kind navigates to LabelKeys.focusRoute only when b() on the value returns true.
 */
package app.obderex

import androidx.navigation.NavController
import app.logging.LogEvent
import app.ui.support.LabelKeys
import com.dorbelia.core.models.GenreShelf
import com.dorbelia.core.models.JoinCode
import com.dorbelia.core.models.SearchRequestType
import com.dorbelia.core.models.StandardBookshelf
import com.dorbelia.core.models.ThemeBookshelf

/** Navigates to the route that belongs to the given item. */
class ShelfNavigationHandler(
    private val navigator: NavController, private val kind: Int,
) : (Any?) -> Unit {
    /**
     * If the value has the wrong type for the kind, or is null, the cast throws before any
     * navigation happens.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> navigator.navigate("about_book/shelf/${(value as SearchRequestType).key}")
            1 -> navigator.navigate("group_overview/student_details/${value as String}")
            // Same student route as kind 1 with "/PaperBooks" appended.
            2 -> navigator.navigate("group_overview/student_details/${value as String}/PaperBooks")
            3 -> {
                // This cast only checks the type. The join code itself never goes into the route.
                value as JoinCode
                navigator.navigate(LogEvent.joinCodeRoute)
            }
            // For example, a shelf whose id is 12 leads to "library/shelf/12".
            4 -> navigator.navigate("library/shelf/${(value as StandardBookshelf).id}")
            5 -> navigator.navigate("library/theme/${(value as ThemeBookshelf).id}")
            6 -> navigator.navigate("library/genre/${(value as GenreShelf).id}")
            // The string is used unchanged, so it must already be a complete registered route.
            7 -> navigator.navigate(value as String)
            else -> if ((value as V0.u_2).b()) navigator.navigate(LabelKeys.focusRoute)
        }
    }
}
