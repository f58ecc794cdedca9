/*
 * Renders one indexed entry of the community screen's lazy list: either one group, shown as a card
 * or a list row, or one centred row of books. A single private constructor packs the inputs of
 * both cases into shared untyped fields. Each public constructor sets variant and places its own
 * arguments into those fields in its own order. invoke then branches on variant and casts each
 * field back to the type that constructor stored there. Group clicks are routed according to
 * selection state, while book clicks go straight to the callbacks.
 */
package app.community

import app.book.BookComposable
import app.groups.GroupCard
import app.groups.GroupListItem
import app.sync2.BookCollection
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.LoanResponseType
import com.dorbelia.core.models.Organization
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Indexed lazy list item content of the community screen.
 *
 * Built with the group constructor ([variant] 0) it shows one group together with the name of
 * its organization; built with the shelf constructor ([variant] 1) it shows one row of books,
 * centred by the number of columns.
 *
 * @property onClick The callback invoked for a clicked book or group.
 * @property onLongClick The callback invoked for a long-clicked book, or for a selected group.
 */
@Suppress("UNCHECKED_CAST")
internal class ShelfItemContent private constructor(
    private val variant: Int,
    private val items: List<*>,
    private val scopeOrSelectedGroups: Any,
    private val columnsOrGroups: Any,
    private val booksOrOrganizations: Any,
    private val profileOrGroupCallback: Any,
    private val flagOrOrganization: Any,
    private val loanTransactionStatus: Map<String, *>,
    private val canModerate: Boolean,
    private val onClick: (Any?) -> Unit,
    private val onLongClick: (Any?) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {

    /**
     * Shows the row of book indices at the item's index.
     *
     * @param userProfile The current user's profile.
     * @param showAvailability Whether books without a loan status are marked.
     * @param loanTransactionStatus The loan status of each book by material id.
     */
    constructor(
        bookRows: ArrayList<List<Int>>,
        constraints: BoxWithConstraintsScope,
        columnCount: MutableState<Int>,
        books: BookCollection,
        userProfile: MutableState<BaseProfile>,
        showAvailability: MutableState<Boolean>,
        loanTransactionStatus: Map<String, LoanResponseType>,
        canModerate: Boolean,
        onClick: (Book) -> Unit,
        onLongClick: (Book) -> Unit,
    ) : this(
        1,
        bookRows,
        constraints,
        columnCount,
        books,
        userProfile,
        showAvailability,
        loanTransactionStatus,
        canModerate,
        onClick as (Any?) -> Unit,
        onLongClick as (Any?) -> Unit,
    )

    /**
     * Shows the group at the item's index.
     *
     * @param shownGroups The list whose last index marks the last item.
     * @param organizations The organizations searched for the group's organization name.
     */
    constructor(
        groups: List<Group>,
        groupStatus: Map<String, *>,
        selectedGroups: List<Group>,
        shownGroups: List<Group>,
        canModerate: Boolean,
        organizations: List<Organization>,
        onClick: (Group) -> Unit,
        onLongClick: (Group) -> Unit,
        organization: Organization,
        onGroupAction: (Group) -> Unit,
    ) : this(
        0,
        groups,
        selectedGroups,
        shownGroups,
        organizations,
        onGroupAction,
        organization,
        groupStatus,
        canModerate,
        onClick as (Any?) -> Unit,
        onLongClick as (Any?) -> Unit,
    )

    /**
     * The lazy list calls this with an index that must be valid for items. The variant fixed at
     * construction decides which branch runs and how each shared field is cast.
     */
    @Composable
    override fun invoke(item: LazyItemScope, index: Int) {
        // Only the group constructor sets 0; every other value, which is 1 from the shelf
        // constructor, takes the book branch.
        when (variant) {
            0 -> {
                val group = items[index] as Group
                // In this variant loanTransactionStatus holds groupStatus, so a group counts as
                // requested when that map has a non-null entry for its id. The map and the group
                // are the keys, so a new map or a different group rebuilds the derived state.
                val isRequested = remember(loanTransactionStatus, group) {
                    derivedStateOf { loanTransactionStatus[group.id] != null }
                }
                // scopeOrSelectedGroups holds selectedGroups here, and membership uses list
                // containment, so it depends on Group equality.
                val selectedGroups = scopeOrSelectedGroups as List<Group>
                val isSelected = remember(selectedGroups, group) {
                    derivedStateOf { group in selectedGroups }
                }
                // columnsOrGroups holds shownGroups, which can be a different list from items.
                // With 5 shown groups only index 4 is last; an empty list gives -1, so no index is
                // last.
                val isLast = index == (columnsOrGroups as List<*>).size - 1
                Column(
                    with(item) {
                        // Only placement is animated, over 600 ms; both fade specs are null, so
                        // items appear and vanish without fading.
                        Modifier.animateItem(fadeInSpec = null, placementSpec = tween(600), fadeOutSpec = null)
                    },
                ) {
                    // In this variant booksOrOrganizations holds the organizations list and
                    // flagOrOrganization holds the organization argument.
                    val organizations = booksOrOrganizations as List<Organization>
                    val organization = flagOrOrganization as Organization
                    // Moderators get a GroupCard with no gap below it; everyone else gets a
                    // GroupListItem followed by a 15 dp spacer. Both receive the same arguments.
                    if (canModerate) {
                        // Takes the first organization whose id equals the group's organization.
                        // If none matches, or its name is null, the string resource with this
                        // numeric id is used instead.
                        val organizationName = organizations.firstOrNull { group.organization == it.id }?.name
                            ?: stringResource(2131952878)
                        // While the group is selected, a click goes to onLongClick, otherwise to
                        // onClick. The lambda reads isSelected as a State at click time, so it
                        // sees the current selection.
                        val onGroupClick = remember(isSelected, onClick, onLongClick, organization) {
                            { clickedGroup: Group ->
                                if (isSelected.value) onLongClick(clickedGroup) else onClick(clickedGroup)
                            }
                        }
                        // profileOrGroupCallback carries onGroupAction in this variant and is
                        // passed as the final argument.
                        GroupCard(
                            null,
                            organizationName,
                            null,
                            isSelected.value,
                            onGroupClick,
                            group,
                            false,
                            isRequested.value,
                            isLast,
                            0,
                            profileOrGroupCallback as (Group) -> Unit,
                        )
                    } else {
                        val organizationName = organizations.firstOrNull { group.organization == it.id }?.name
                            ?: stringResource(2131952878)
                        val onGroupClick = remember(isSelected, onClick, onLongClick, organization) {
                            { clickedGroup: Group ->
                                if (isSelected.value) onLongClick(clickedGroup) else onClick(clickedGroup)
                            }
                        }
                        GroupListItem(
                            null,
                            organizationName,
                            null,
                            isSelected.value,
                            onGroupClick,
                            group,
                            false,
                            isRequested.value,
                            isLast,
                            0,
                            profileOrGroupCallback as (Group) -> Unit,
                        )
                        // Gives each non-moderator list item a 15 dp gap below it.
                        Spacer(Modifier.height(15.dp))
                    }
                }
            }
            else -> {
                // In the shelf variant items holds bookRows, so each row is a list of indices into
                // the BookCollection.
                val row = items[index] as List<Int>
                val constraints = scopeOrSelectedGroups as BoxWithConstraintsScope
                // Worked example: with maxWidth 800 dp and 4 columns, (800 − 4 × 170) / 2 leaves
                // 60 dp of padding on each side.
                val columnCount = columnsOrGroups as MutableState<Int>
                // Centre the row by splitting the width left over by the columns (170 dp each).
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp)
                        .padding(horizontal = (constraints.maxWidth - (columnCount.value * 170).dp) / 2),
                ) {
                    val books = booksOrOrganizations as BookCollection
                    for (bookIndex in row) {
                        // When the collection yields null for an index, nothing is drawn for it,
                        // so that row holds fewer books.
                        val book: Book? = books.getValue(bookIndex)
                        if (book != null) {
                            val materialId = book.materialId
                            val title = book.title
                            val type = book.type
                            val wordCount = book.wordCount
                            // profileOrGroupCallback holds the userProfile state here. The reading
                            // velocity is read once per book from its current value.
                            val readingVelocity =
                                (profileOrGroupCallback as MutableState<BaseProfile>).value.readingVelocity
                            // flagOrOrganization holds the showAvailability state in this variant.
                            val showAvailability = (flagOrOrganization as MutableState<Boolean>).value
                            // A book is marked available only when availability is shown and the
                            // book has no loan status. When showAvailability is false, no book is
                            // marked.
                            val isAvailable = showAvailability && loanTransactionStatus[book.materialId] == null
                            // A book counts as loaned when it has a status other than Loanable. A
                            // Loanable book is therefore neither loaned nor, since its status is
                            // non-null, available.
                            val isLoaned = loanTransactionStatus[book.materialId] != null &&
                                loanTransactionStatus[book.materialId] != LoanResponseType.Loanable
                            val durationSeconds = book.durationSeconds
                            // Only moderators are given the book's lix; everyone else gets null.
                            val lix = if (canModerate) book.lix else null
                            // onClick and onLongClick are passed through as they are, with none of
                            // the selection routing used for groups.
                            BookComposable(
                                null, materialId, title, type, 0f, wordCount, durationSeconds, readingVelocity,
                                onClick, onLongClick, null, null, false, false, null, 0f, null, null, false,
                                false, null, isLoaned, null, null, null, null, isAvailable, null, lix, null, false,
                                null, false, false,
                            )
                        }
                    }
                }
            }
        }
    }
}
