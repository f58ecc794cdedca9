/*
 * Packs a numbered UI action into a parameterless callback. A constructor stores an integer mode
 * and up to three untyped values, and invoke casts those values back to the types that mode
 * expects, then runs its branch. Branches update Compose state, call lambdas supplied by the
 * caller, navigate the back stack, write to Firestore or launch coroutines on a scope they are
 * given. Several branches return a computed value, such as a member ordering, visible material ids
 * or a shelf layout. The same slot holds different things in different modes, so the constructor
 * used and the mode passed must match the casts in the chosen branch.
 */
package app.main

import B0.f0_2
import B0.h2_2
import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.datastore.preferences.protobuf.k0_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import app.audio.playback.AudioPlaybackViewModel
import app.account.BookViewModel
import app.evmeria.EvmeRiaViewModel
import com.dorbelia.core.models.AppTheme
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseBookmark
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Book
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.BookmarkColor
import com.dorbelia.core.models.BookshelfType
import com.dorbelia.core.models.CollectionBookshelf
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.CustomGender
import com.dorbelia.core.models.Gender
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.MyListBook
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.ReaderSettingsV2
import com.dorbelia.core.models.RtdbGroupStatsPerson
import com.dorbelia.core.models.StandardBookshelf
import com.dorbelia.core.models.ThemeBookshelf
import com.google.firebase.firestore.SetOptions
import details.AvatarOption
import app.group.CheckoutStatus
import groups.StatsSortOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.u_2
import app.dorbelia.prefs.AppLogger
import navigation.Routes
import evmeria.setActiveColorScheme
import profile.ProfileViewModel
import reader.ReaderLocation
import s0.d_2

/** Callback shared by several screens; [mode] selects the action to run. */
class DispatchAction : () -> Any? {
    /**
     * Selects the branch of invoke; any value that no numbered branch matches falls through to the
     * theme branch at the end.
     */
    val mode: Int
    /**
     * These three slots have no fixed meaning; each branch casts them back, so a value of the
     * wrong class throws ClassCastException when invoke runs, not when the object is built.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(genderState: MutableState<*>, detailsState: MutableState<*>, onGenderChange: Function1<*, *>) {
        // Mode 26 keeps the details state in third and the callback in second, matching the casts
        // in branch 26.
        mode = 26
        first = genderState
        second = onGenderChange
        third = detailsState
    }

    constructor(loan: ILoan?, onOpen: Function2<*, *, *>, onLoanChange: Function1<*, *>) {
        // The loan goes in third so that branch 7 can skip the call when it is null.
        mode = 7
        third = loan
        first = onOpen
        second = onLoanChange
    }

    /**
     * Overload picked when the second argument is statically a MutableState; that state lands in
     * first, not second, so the argument position decides the slot.
     */
    constructor(second: Any?, state: MutableState<*>, third: Any?, mode: Int) {
        this.mode = mode
        this.second = second
        first = state
        this.third = third
    }

    /**
     * Positional order here is second, third, first, unlike the field order.
     */
    constructor(second: Any?, third: Any?, first: Any?, mode: Int) {
        this.mode = mode
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Overload for a Function1 passed in second position; the leading argument goes to third and
     * the trailing one to first.
     */
    constructor(third: Any?, callback: Function1<*, *>, first: Any?, mode: Int) {
        this.mode = mode
        this.third = third
        second = callback
        this.first = first
    }

    /**
     * Casts to generic types are unchecked, so a wrong type argument only fails later, when the
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Branches without an explicit return all end at the final return Unit.
        when (mode) {
            // Raises the flag before reporting; third must be a non-null Boolean, or the !! throws
            // NullPointerException after the flag is already set.
            0 -> {
                (first as MutableState<Boolean>).value = true
                (second as (Boolean) -> Unit).invoke((third as Boolean?)!!)
            }

            1 -> {
                // The sheet and the visibility state are captured before launching, and dismissal
                // runs on the scope held in second.
                val sheetState = third as h2_2
                val visibleState = first as State<Boolean>
                (second as CoroutineScope).launch { dismissSheet(sheetState, visibleState) }
            }

            // Forwards first only while the l value of third is still null.
            2 -> if ((third as u_2).l.value == null) {
                (second as (Any?) -> Unit).invoke(first)
            }

            3 -> {
                val state = first as MutableState<Country>
                // Reports only when the selection differs from third, so confirming the country
                // that was already set calls nothing.
                if (third as Country? != state.value) {
                    (second as (Country) -> Unit).invoke(state.value)
                }
            }

            4 -> {
                val items = first as List<*>
                val state = third as d_2
                (second as CoroutineScope).launch { applyItems(state, items) }
            }

            5 -> {
                val entry = (first as MutableState<NavBackStackEntry?>).value
                val navController = second as NavController
                val viewModel = third as BookViewModel
                val route = entry?.destination?.route
                // On a home route, back pops to the search entry while keeping that entry on the
                // stack; when no search entry exists, the app exits instead.
                if (route != null && route.startsWith(Routes.HOME_ROUTE)) {
                    if (!navController.popBackStack("search", false)) {
                        viewModel.exitApp()
                    }
                    return Unit
                }
                // Off the home route, back pops a single entry, or exits the app when this is the
                // first entry on the stack.
                if (navController.previousBackStackEntry == null) {
                    viewModel.exitApp()
                } else {
                    navController.popBackStack()
                }
            }

            6 -> {
                // Anonymous profiles get the Login option; every other profile leads to null.
                if ((first as MutableState<BaseProfile>).value.isAnonymous) {
                    return AvatarOption.Login
                }
                val book = second as MyListBook?
                book?.type
                BookType.EvmeRia
                return null
            }

            7 -> {
                val loan = third as ILoan?
                if (loan != null) {
                    // The callback handed to onOpen reports this same loan to onLoanChange
                    // whenever it runs.
                    val onLoanChange = second as (ILoan) -> Unit
                    (first as (ILoan, () -> Unit) -> Unit).invoke(loan) { onLoanChange(loan) }
                }
            }

            // The bookmark held in first wins; third is used only when that state holds null.
            8 -> (second as (AudioBookmark?) -> Unit).invoke((first as MutableState<AudioBookmark?>).value ?: third as AudioBookmark?)

            9 -> {
                // Both coroutine branches, 9 and 10, launch on the scope in third and receive the
                // callback stored in second.
                val onResult = second as Function1<*, *>
                val onDone = first as () -> Unit
                (third as CoroutineScope).launch { runAction(onResult, onDone) }
            }

            10 -> {
                val onResult = second as Function1<*, *>
                val onChange = first as Function1<*, *>
                (third as CoroutineScope).launch { forwardResult(onResult, onChange) }
            }

            // Clears the flag in first and marks playback to resume before the closing callback in
            // third runs.
            11 -> {
                (first as MutableState<Boolean>).value = false
                (second as AudioPlaybackViewModel).shouldResume.value = true
                (third as () -> Unit).invoke()
            }

            // Writes the avatar, with its active flag taken from third, to the repository's
            // document; the merge option keeps any fields that are absent from the map.
            12 -> {
                val avatar = (first as MutableState<Avatar>).value
                val isActive = (third as State<Boolean>).value
                val viewModel = second as ProfileViewModel
                val updated = avatar.setActive(isActive)
                val repository = viewModel.avatarRepository
                val document = repository.collection.document(repository.documentId)
                val map = Avatar.toMap(updated)
                document.set(map, SetOptions.merge())
            }

            13 -> {
                val bookmark = second as BaseBookmark
                // True when the bookmark has no id yet or when its note or colour differs from the
                // edited states; for example, an unchanged note with a new colour gives true.
                return bookmark.id.isEmpty() ||
                    bookmark.decryptedNote != (first as MutableState<String?>).value ||
                    bookmark.color != (third as MutableState<BookmarkColor?>).value
            }

            14 -> {
                val location = first as ReaderLocation
                val onOpen = third as Function2<*, *, *>
                (second as CoroutineScope).launch { openLocation(onOpen, location) }
            }

            // Reports a copy of the settings in which only the line spacing is replaced.
            15 -> (second as (ReaderSettingsV2) -> Unit).invoke((third as ReaderSettingsV2).copy(lineSpacing = first as ReaderSettingsV2.LineSpacing))

            // Modes 16 and 17 hide the keyboard first, if there is one, and then close their sheet
            // in a coroutine.
            16 -> {
                (second as SoftwareKeyboardController?)?.hide()
                val sheetState = first as h2_2
                (third as CoroutineScope).launch { hideSheet(sheetState) }
            }

            17 -> {
                (second as SoftwareKeyboardController?)?.hide()
                val sheetState = first as f0_2
                (third as CoroutineScope).launch { closeSheet(sheetState) }
            }

            // Stores the chosen person first, then raises the flag held in third.
            18 -> {
                (first as MutableState<RtdbGroupStatsPerson?>).value = second as RtdbGroupStatsPerson?
                (third as MutableState<Boolean>).value = true
            }

            // Skips the call while a checkout is already loading, so repeated taps send no second
            // request; otherwise it passes the current checkout together with Loading.
            19 -> if (second as CheckoutStatus? != CheckoutStatus.Loading) {
                (third as (EvmeRiaCheckout?, CheckoutStatus) -> Unit).invoke((first as MutableState<EvmeRiaCheckout?>).value, CheckoutStatus.Loading)
            }

            20 -> {
                // Orders the members by the ordinal of the sort order in first; null stats give an
                // empty list.
                val stats = second as GroupStats?
                val persons: List<RtdbGroupStatsPerson> = stats?.persons ?: emptyList()
                var ranked: List<Pair<Int?, RtdbGroupStatsPerson>> = ArrayList()
                return when ((first as MutableState<StatsSortOrder>).value.ordinal) {
                    // Ordinal 0 sorts by uid ascending and ordinal 3 sorts by uid descending.
                    0 -> persons.sortedBy { it.uid }
                    1 -> {
                        val values = third as Map<String, Int>
                        // A member missing from the map gets null, which sorts after every count
                        // in this descending order.
                        persons.sortedByDescending { values[it.uid] }
                    }
                    2 -> {
                        for (person in persons) {
                            val uid = person.uid
                            val openedBooks = stats?.openedBooks ?: emptyList()
                            // Pairs each member with the value k0_2.X returns for that uid and the
                            // opened books.
                            ranked = ranked + Pair(k0_2.X(uid, openedBooks), person)
                        }
                        // Position of each person after ordering by opened books
                        val positions = ranked.sortedBy { it.second.uid }
                            .sortedByDescending { it.first }
                            .withIndex()
                            .associate { it.value.second to it.index }
                        // Sorting by uid and then stably by value in descending order keeps uid
                        // order among ties; values 2, 5 and 2 for uids c, a and b give a, b, c.
                        persons.sortedBy { positions[it] }
                    }
                    3 -> persons.sortedByDescending { it.uid }
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            21 -> {
                (second as () -> Unit).invoke()
                if ((third as CheckoutStatus?) == null) {
                    (first as () -> Unit).invoke()
                }
            }

            22 -> {
                // Turns the grid's visible rows into the material ids of the books shown in them.
                val visibleRows = (second as LazyListState).layoutInfo.visibleItemsInfo.map { it.index }
                var indices: List<Int> = emptyList()
                if (visibleRows.isNotEmpty()) {
                    indices = indices + visibleRows.map { row ->
                        val columns = first as MutableState<Int>
                        // Row r of a grid with c columns starts at index c*r; with 3 columns, row
                        // 2 gives the indices 6 to 8.
                        val start = columns.value * row
                        start until (columns.value + start)
                    }.flatten()
                }
                val books = indices.mapNotNull { index ->
                    val items = third as LazyPagingItems<Book>
                    // Indices past itemCount are dropped, and so are null snapshot entries; with 3
                    // columns and 10 items, visible row 3 gives indices 9 to 11, and only index 9
                    // yields a book.
                    if (items.itemCount < index + 1) null else items.itemSnapshotList[index]
                }
                return books.map { it.materialId }
            }

            23 -> {
                val collectionShelves = (third as List<Pair<CollectionBookshelf, *>>).map { it.first }
                val themeShelves = second as List<List<ThemeBookshelf>>
                val standardBookShelves = first as List<StandardBookshelf>
                val themeChunks = themeShelves.chunked(2)
                // Each block of 15 slots takes one chunk of 10 standard shelves, one pair of theme
                // lists and one collection, so the longest of the three lists sets the number of
                // blocks.
                val standardChunks = standardBookShelves.chunked(10)
                val largest = listOf(standardChunks.size, themeChunks.size, collectionShelves.size).maxOrNull()
                // At least one block is built even when every list is empty; 25 standard shelves,
                // 3 theme lists and 1 collection give 3, 2 and 1 blocks, so 45 slots.
                val slotCount = Math.max(largest ?: 0, 1) * 15
                val placeholder = Pair(BookshelfType.Standard, emptyList<String>())
                val slots = List<Pair<BookshelfType, List<String>>?>(slotCount) { placeholder }
                val shelves = ArrayList<Pair<BookshelfType, List<String>>>()
                // Each block of 15 slots: collection at 2, themes at 0 and 10, standard shelves in the free slots
                slots.toMutableList().chunked(15).forEachIndexed { index, chunk ->
                    val row = chunk.toMutableList()
                    row[2] = Pair(BookshelfType.Collection, collectionShelves.getOrNull(index)?.collectionIds ?: emptyList())
                    // Slots 5 and 6 are set to null so that a standard shelf never takes them.
                    row[5] = null
                    row[6] = null
                    val themeChunk = themeChunks.getOrNull(index)
                    if (themeChunk != null) {
                        // If building either theme entry throws, both theme slots are cleared and
                        // the block keeps its other shelves.
                        try {
                            row[0] = Pair(BookshelfType.Theme, themeChunk.firstOrNull()?.map { it.id } ?: emptyList())
                            row[10] = Pair(BookshelfType.Theme, themeChunk.getOrNull(1)?.map { it.id } ?: emptyList())
                        } catch (e: Exception) {
                            AppLogger.logError("LibraryUtil", e)
                            row[0] = null
                            row[10] = null
                        }
                    }
                    standardChunks.getOrNull(index)?.map { shelf ->
                        val slot = row.indexOf(placeholder)
                        row[slot] = Pair(BookshelfType.Standard, listOf(shelf.id))
                    }
                    row.filter { it != placeholder }
                    // Null slots and entries with empty id lists are dropped, which removes
                    // leftover placeholders and any collection or theme without ids; blocks are
                    // appended to the shelves in order.
                    val filled = row.toList()
                        .mapNotNull { it }
                        .filter { it.second.isNotEmpty() }
                    shelves.addAll(filled)
                }
                return shelves
            }

            24 -> {
                val columns = first as IntState
                val itemCount = (second as LazyPagingItems<*>).itemCount
                // Counts the cells that finish the last grid row: with 3 columns, 2 leading
                // entries and 5 items, 7 mod 3 is 1, so 2 is returned. The column count is the
                // modulus and must not be zero.
                return columns.intValue - ((third as List<*>).size + itemCount) % columns.intValue
            }

            25 -> {
                (second as NavController).popBackStack()
                val viewModel = third as EvmeRiaViewModel
                viewModel.timer.cancel()
                viewModel.setActiveColorScheme(first as MutableState<Boolean>)
            }

            26 -> {
                val genderState = first as MutableState<Gender>
                genderState.value
                // Builds the custom gender from the selected gender and the details text held in
                // third.
                val gender = CustomGender("", genderState.value, (third as MutableState<String>).value)
                (second as (CustomGender) -> Unit).invoke(gender)
            }

            27 -> {
                (first as MutableState<String?>).value = second as String?
                (third as () -> Unit).invoke()
            }

            // Stores the value, then closes by clearing the flag held in third.
            28 -> {
                (first as MutableState<String?>).value = second as String?
                (third as MutableState<Boolean>).value = false
            }

            else -> {
                // Any mode not matched above applies the theme in a coroutine on the scope in
                // second.
                val context = third as Context
                val theme = first as AppTheme
                (second as CoroutineScope).launch { applyTheme(context, theme) }
            }
        }
        return Unit
    }
}
