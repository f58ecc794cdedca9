package app.obderex

import app.elridex.ElriDexViewModel
import com.dorbelia.core.models.BookcaseBook
import com.dorbelia.core.models.Group

/** Group bookcase action: kind 0 adds the book to the group's materials, any other kind hands it to the group repository. */
private class GroupBookcaseAction(
    private val kind: Int, private val viewModel: ElriDexViewModel,
) : (Group, BookcaseBook) -> Unit {
    override fun invoke(group: Group, book: BookcaseBook) {
        when (kind) {
            // Kind 0 writes to the group document for group.id, putting the book's map form as a
            // one-element list under "materials".
            0 -> viewModel.groupRepository.firestoreRefs.groupBookcaseDocument(group.id)
                .f(mapOf("materials" to T9.l_2(listOf(BookcaseBook.toMap(book)))), T9.D_2.c)
            else -> viewModel.groupRepository.removeBookFromGroup(book, group.id)
        }
    }
}
