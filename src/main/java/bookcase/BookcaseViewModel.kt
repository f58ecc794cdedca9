package bookcase

import androidx.lifecycle.ViewModel
import app.repository.GroupRepository
import com.dorbelia.core.models.BookcaseBook
import com.dorbelia.core.models.Group
import kotlinx.coroutines.flow.MutableStateFlow

/** The bookcase's view model: the group picked on the screen, and the books put into it (MultiActionLambda3 kind 17). */
class BookcaseViewModel(groupRepository: GroupRepository) : ViewModel() {
    val selectedGroup = SelectedGroup()
    val repository = BookcaseGroups(groupRepository)
}

/** The picked group (null: none yet). */
class SelectedGroup(private val state: MutableStateFlow<Group?> = MutableStateFlow(null)) : MutableStateFlow<Group?> by state {
    fun currentValue(): Group? = state.value
}

/** Puts bookcase books into a group's materials. */
class BookcaseGroups(private val groups: GroupRepository) {
    fun addToGroup(book: BookcaseBook, groupId: String) = groups.addBookToGroup(book, groupId)
}
