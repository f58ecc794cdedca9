package app.ui.group

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.groups.ui.BookcaseItem
import app.groups.ui.BookcaseSection
import com.dorbelia.core.models.UserRole

/** The group overview list's bookcase: its first books, the info button and see-all. */
@Suppress("UNCHECKED_CAST")
class GroupListSection(
    private val bookcase: List<*>,
    private val role: UserRole,
    private val getCoverUrl: (Any?) -> Any?,
    private val openElriDex: (Any?) -> Any?,
    private val onInfoClick: Function0<*>,
    private val onAllClick: Function0<*>,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Roles at or below Teacher get the edit marks on the books, as in the rest of the overview.
        BookcaseSection(
            bookcase as List<BookcaseItem>,
            getCoverUrl as (String?) -> String?,
            openElriDex as (String) -> Unit,
            onInfoClick as () -> Unit,
            onAllClick as () -> Unit,
            role <= UserRole.Teacher
        )
    }
}
