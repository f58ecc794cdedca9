/*
 * Packs one deferred action as a no-argument function whose two stored values and case index are
 * fixed at construction and read by invoke. The branches cast first and second to the types they
 * expect, so a mismatched pair fails with a ClassCastException only when invoked. Some branches
 * compute and return a value, such as merged stat lists, day counts or paging sources. Others
 * forward values to stored callbacks, step back in navigation or clear downloads, and return Unit.
 * Any caseIndex outside 0 to 28 falls into the final branch, which clears ebook and audio
 * downloads.
 */
package app.groups.ui

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import app.audiobook.download.AppContextJob
import app.audiobook.download.AudioDownloadManager
import app.audiobook.download.StorageResetJob
import app.auth.viewmodel.ProfileViewModel
import app.checkout.ui.startCountdown
import app.common.AppScope
import app.di.ServiceLocator
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.CrashlyticsBridge
import app.dorbelia.prefs.DataUtils
import app.firebase.FirebaseProject
import app.firebase.ProjectCountry
import app.group.CheckoutStatus
import app.home.LoansViewModel
import app.library.viewmodel.SearchViewModel
import com.google.firebase.firestore.Query
import app.login.LabelKeys
import app.paging2.HistoryPagingSource
import app.paging2.LoanPagingSource
import app.paging2.SearchPagingSource
import app.evmeria.EvmeRiaViewModel
import app.ui.actions.CallbackCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import com.dorbelia.core.models.AuthProvider
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.DownloadStatus
import com.dorbelia.core.models.EbookDownloadStatus
import com.dorbelia.core.models.GenreShelf
import com.dorbelia.core.models.GroupStats
import com.dorbelia.core.models.ICheckoutBook
import com.dorbelia.core.models.JoinCode
import com.dorbelia.core.models.LibraryCard
import com.dorbelia.core.models.OpenedBookData
import com.dorbelia.core.models.OrganizationContext
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.PreviewBook
import com.dorbelia.core.models.RtdbGroupStatsPerson
import com.dorbelia.core.models.SearchArguments
import com.dorbelia.core.models.StandardBookshelf
import com.dorbelia.core.models.Stat
import com.dorbelia.core.models.ThemeBookshelf
import com.dorbelia.library.audio_book.AudioDownloadService

import java.io.File
import java.util.ArrayList
import java.util.concurrent.locks.ReentrantLock

import org.joda.time.Interval
import org.joda.time.LocalDate

// Deferred action; caseIndex selects what it does with first and second.
class BookshelfTask(
    val first: Any?,
    val second: Any?,
    val caseIndex: Int,
) : () -> Any? {

    /**
     * Builds the summing case: the fallback stat becomes first and the list becomes second, with
     * case index 5.
     */
    constructor(list: List<*>, stat: Stat) : this(stat, list, 5)

    /**
     * count, result and flag are scratch values shared by several branches; count starts at 0 and
     * flag stays true.
     */
    override fun invoke(): Any? {
        var flag = true
        var result: Any? = null
        var count = 0
        val unit = Unit
        val second = this.second
        val first = this.first
        when (caseIndex) {
            0 -> {
                // Builds one Stat per id, in the order of the id list held in first's value, so
                // the result size equals the id count.
                val value = (first as D0.X0_2).value as List<String>
                val list = ArrayList<Stat>(value.size)
                for (statId in value) {
                    var found: Stat? = null
                    // This is a linear scan for each id, and the first candidate with a matching
                    // id wins. An id repeated in first maps to the same Stat twice.
                    for (candidate in second as List<Stat>) {
                        if (statId == candidate.id) {
                            found = candidate
                            break
                        }
                    }
                    var stat = found
                    // An id with no match in second gets a zero-filled Stat carrying that id.
                    if (stat == null) {
                        val integer: Int? = 0
                        stat = Stat(statId, 0L, 0, 0L, 0L, 0L, 0L, 0L, 0L, 0, 0, integer, 0, 0,
                            finishedPaperBooks = 0, finishedDigitalBooks = 0, finishedAudioBooks = 0)
                    }
                    list.add(stat)
                }
                return list
            }
            // Calls the three-argument callback with all nulls, then reports
            // CheckoutStatus.Waiting to the status callback, in that order.
            1 -> {
                (first as (Any?, Any?, Any?) -> Any?).invoke(null, null, null)
                val status = CheckoutStatus.Waiting
                (second as (CheckoutStatus) -> Unit).invoke(status)
                return unit
            }
            // Resolves a scope for the person's uid through the lookup in second. A null person,
            // or a null lookup result, falls back to the scope built from the default avatar.
            2 -> {
                val person = first as RtdbGroupStatsPerson?
                var scope: AppScope?
                if (person != null) {
                    val uid = person.uid
                    scope = (second as (String) -> AppScope?).invoke(uid)
                    if (scope != null) {
                        return scope
                    }
                }
                scope = AppScope.fromAvatar(Avatar.default)
                return scope
            }
            // Passes the checkout's id to the callback held in first.
            3 -> {
                val id = (second as EvmeRiaCheckout).id
                (first as (String) -> Unit).invoke(id)
                return unit
            }
            // Returns 0 when the stats or their opened books are null; otherwise it returns what
            // k0_2.X gives for the string in second and those books.
            4 -> {
                val stats = first as GroupStats?
                if (stats != null) {
                    val openedBooks: List<OpenedBookData>? = stats.openedBooks
                    if (openedBooks != null) {
                        count = androidx.datastore.preferences.protobuf.k0_2.X(second as String, openedBooks)
                    }
                }
                return count
            }
            // Folds every stat into one Stat with an empty id; when the list is empty, the
            // prebuilt stat in first is returned instead.
            5 -> {
                val list = second as List<Stat>
                val stat: Stat
                if (!list.isEmpty()) {
                    var secondsRead = 0
                    var minutesRead = 0
                    var wordsPerMinute = 0
                    var starsTotal = 0
                    var pagesRead = 0
                    var finishedPaper = 0
                    var finishedDigital = 0
                    var finishedAudio = 0
                    for (entry in list) {
                        // Each Long secondsRead is narrowed with toInt before adding, and it is
                        // widened back to Long only in the result. Int totals wrap past
                        // Int.MAX_VALUE.
                        secondsRead += entry.secondsRead.toInt()
                        minutesRead += entry.minutesRead
                        wordsPerMinute = entry.wordsPerMinute + wordsPerMinute
                        val stars = entry.stars
                        // A null stars value counts as 0.
                        starsTotal += stars?.toInt() ?: 0
                        finishedPaper = entry.finishedPaperBooks + finishedPaper
                        finishedDigital = entry.finishedDigitalBooks + finishedDigital
                        finishedAudio = entry.finishedAudioBooks + finishedAudio
                        pagesRead = entry.pagesRead + pagesRead
                    }
                    val integer: Int = starsTotal
                    // wordsPerMinute is summed like the other totals, so entries of 200 and 250
                    // give 450. Fields not totalled here are set to 0.
                    stat = Stat("", secondsRead.toLong(), minutesRead, 0L, 0L, 0L, 0L, 0L, 0L, 0, wordsPerMinute, integer,
                        pagesRead, 0, 0, finishedPaper, finishedDigital, finishedAudio)
                } else {
                    stat = first as Stat
                }
                return stat
            }
            // Counts the days of the range in second, including both ends: a range from the 1st to
            // the 3rd steps twice and gives 3. A null range, or one whose start is on or after its
            // end date, gives 1.
            6 -> {
                val value = (first as D0.a0_2).value as Interval
                val range = second as Interval?
                var date: LocalDate? = if (range != null) range.start.toLocalDate() else null
                var days = 1
                while (date != null) {
                    val endDate: LocalDate? = if (range != null) range.end.toLocalDate() else null
                    if (endDate == null) {
                        throw IllegalArgumentException("Partial cannot be null")
                    }
                    // Days is 1 plus the number of plusDays(1) steps taken before compareTo against
                    // the end date is non-negative.
                    if (date.compareTo(endDate) >= 0) {
                        break
                    }
                    date = date.plusDays(1)
                    days++
                }
                return days
            }
            // Calls k0_2.X as case 4 does, but with the person's uid and a list passed directly,
            // with no null checks.
            7 -> return androidx.datastore.preferences.protobuf.k0_2.X(
                (first as RtdbGroupStatsPerson).uid,
                second as List<OpenedBookData>,
            )
            // Creates a loan paging source over the query in first, registers it under
            // my_loans_source on the view model, then returns it.
            8 -> {
                val viewModel = second as LoansViewModel
                val repository = viewModel.loanRepository
                val service = first as Query
                val source = LoanPagingSource(service, repository)
                viewModel.pagingSources.register("my_loans_source", source)
                return source
            }
            // Posts the loan id in second to the loan events reached through the view model's loan
            // actions.
            9 -> {
                val actions = (first as LoansViewModel).loanActions
                val loanId = second as String
                actions.owner.loanEvents.post(loanId)
                return unit
            }
            // Looks up the status for the book's material id in the map held in first. A missing
            // or null entry yields a new default DownloadStatus.
            10 -> {
                val materialId = (second as ICheckoutBook).materialId
                val status = (first as Map<*, *>)[materialId] as DownloadStatus?
                return status ?: DownloadStatus()
            }
            // Returns education and library flags. For a Norwegian project, each flag is true when
            // any organization origin of the profile includes that context. Other projects get
            // true and false whatever the profile holds.
            11 -> {
                val pair: Pair<Boolean?, Boolean?>
                if (ProjectCountry.isNorwegian(first as FirebaseProject)) {
                    val profile = second as BaseProfile
                    val hasEducation = profile.organizationOrigins.values.any { it.contains(OrganizationContext.Education) }
                    val hasLibrary = profile.organizationOrigins.values.any { it.contains(OrganizationContext.Library) }
                    pair = Pair(hasEducation, hasLibrary)
                } else {
                    pair = Pair(java.lang.Boolean.TRUE, java.lang.Boolean.FALSE)
                }
                return pair
            }
            // Forwards only the pair's second element to the callback.
            12 -> {
                val secondValue = (second as Pair<*, *>).second
                (first as (Any?) -> Unit).invoke(secondValue)
                return unit
            }
            // Spreads both elements of the pair into the two-argument callback.
            13 -> {
                val pair = second as Pair<*, *>
                val firstValue = pair.first
                val secondValue = pair.second
                (first as (Any?, Any?) -> Unit).invoke(firstValue, secondValue)
                return unit
            }
            // Returns true when the profile's groups contain the join code's group id. A null
            // profile or a null group list gives false.
            14 -> {
                val profile = first as BaseProfile?
                if (profile != null) {
                    val groups: List<String>? = profile.groups
                    if (groups != null) {
                        count = if (groups.contains((second as JoinCode).groupId)) 1 else 0
                    }
                }
                return count != 0
            }
            // Builds a search paging source with both boolean options off; unlike cases 8 and 24,
            // it is not registered.
            15 -> {
                val viewModel = second as SearchViewModel
                val arguments = first as SearchArguments
                val repository = viewModel.searchRepository
                return SearchPagingSource(arguments, repository, false, false)
            }
            // Hands the genre shelf to its callback.
            16 -> {
                (first as (GenreShelf) -> Unit).invoke(second as GenreShelf)
                return unit
            }
            // Uses each item's a value from h().j as a position in the shelf's preview materials
            // and collects their material ids. Out-of-range positions and books without an id are
            // skipped, so the result can be shorter than the item list.
            17 -> {
                val visibleItems = (first as p0.v_2).h().j
                val list = ArrayList<String>()
                for (item in visibleItems as Iterable<*>) {
                    val previewMaterial = (second as StandardBookshelf).previewMaterial
                    val book: PreviewBook? = previewMaterial.getOrNull((item as p0.n_2).a)
                    val materialId: String? = book?.materialId
                    if (materialId != null) {
                        list.add(materialId)
                    }
                }
                return list
            }
            // Hands the standard bookshelf to its callback.
            18 -> {
                (first as (StandardBookshelf) -> Unit).invoke(second as StandardBookshelf)
                return unit
            }
            // Calls the callback only for a non-null theme bookshelf.
            19 -> {
                val bookshelf = first as ThemeBookshelf?
                if (bookshelf != null) {
                    (second as (ThemeBookshelf) -> Unit).invoke(bookshelf)
                }
                return unit
            }
            20 -> {
                // Removes the download and its cached data; true if either existed.
                val manager = first as AudioDownloadManager
                val downloader = manager.downloadManager
                val materialId = second as String
                val index = downloader?.downloadIndex
                // When a download record exists, its request id becomes the key for both removal
                // and cache eviction; otherwise the prefixed material id is the key.
                val download = if (downloader != null && index != null) index.getDownload(manager.addPrefix(materialId)) else null
                val key = download?.request?.id ?: manager.addPrefix(materialId)
                val cache = manager.cache
                val collection: Collection<*>? = cache?.getCachedSpans(key)
                // Both existence checks are taken before removal, because the removal and eviction
                // below would erase what they look at.
                val notCached = if (collection != null && !collection.isEmpty()) 0 else 1
                val known = if (download != null) 1 else 0
                // Removal needs the download manager, so a null manager throws here, after the
                // checks above.
                val activeDownloader = manager.downloadManager ?: throw Exception("download manager is null")
                activeDownloader.removeDownload(key)
                // Drops the material from the status map, so collectors of statusFlow no longer
                // see it.
                manager.statusFlow.update { it - materialId }
                // Starts AppContextJob on the manager's scope without waiting for it.
                manager.scope.launch(block = AppContextJob(manager))
                // Eviction failures are caught and not rethrown, so the result still reflects the
                // earlier checks.
                val outcome = runCatching {
                    val currentCache = manager.cache
                    if (currentCache != null) {
                        currentCache.removeResource(key)
                    }
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    error.message
                }
                // For example, cached spans with no download record still give true.
                return if (known == 0 && notCached != 0) false else flag
            }
            21 -> {
                val card = first as LibraryCard
                card.libraryName
                (second as (LibraryCard) -> Unit).invoke(card)
                return unit
            }
            // Steps back in navigation, using the previous back stack entry's route to pick a
            // branch.
            22 -> {
                val navigator = first as androidx.navigation.NavHostController
                val entry = navigator.previousBackStackEntry
                if (entry != null) {
                    val destination = entry.destination
                }
                val currentEntry = navigator.previousBackStackEntry
                if (currentEntry != null) {
                    val destination = currentEntry.destination
                    if (destination != null) {
                        result = destination.route
                    }
                }
                // With no previous entry, result stays null and the last branch runs. A login
                // route matches neither condition, so nothing is popped.
                val isRoot = result == LabelKeys.rootKey
                val context = second as Context
                if (isRoot) {
                    // popBackStack returns false when nothing was popped, and only then is k0_2.W
                    // called with the context.
                    if (!navigator.popBackStack()) {
                        androidx.datastore.preferences.protobuf.k0_2.W(context)
                    }
                } else if (result != LabelKeys.loginKey && !navigator.popBackStack()) {
                    androidx.datastore.preferences.protobuf.k0_2.W(context)
                }
                return unit
            }
            // Starts the countdown for the view model, passing the value in second as its Long
            // state.
            23 -> {
                val state = second as D0.a0_2
                startCountdown(first as EvmeRiaViewModel, state as androidx.compose.runtime.State<Long>)
                return unit
            }
            // Creates a history paging source for the user id, registers it under history_source,
            // then returns it.
            24 -> {
                val viewModel = second as ProfileViewModel
                val repository = viewModel.historyRepository
                val userId = first as String
                val source = HistoryPagingSource(userId, repository)
                viewModel.pagingSources.register("history_source", source)
                return source
            }
            // Returns true when the string in first equals the string value held in second.
            25 -> {
                val value = (second as D0.a0_2).value as String
                return (first as String) == value
            }
            // Launches a CallbackCoroutine for the callback on the scope in first and returns
            // without waiting.
            26 -> {
                val callback = second as (Any?) -> Unit
                val job = CallbackCoroutine(callback, null)
                (first as CoroutineScope).launch(block = job)
                return unit
            }
            // Reports Google as the provider with a null second argument, then runs the callback
            // in second, in that order.
            27 -> {
                val provider = AuthProvider.Google
                (first as (AuthProvider, Any?) -> Unit).invoke(provider, null)
                (second as () -> Unit).invoke()
                return unit
            }
            // Pops when there is a previous entry; otherwise it calls the function in second
            // instead.
            28 -> {
                val navigator = first as androidx.navigation.NavHostController
                if (navigator.previousBackStackEntry != null) {
                    navigator.popBackStack()
                } else {
                    (second as () -> Unit).invoke()
                }
                return unit
            }
            else -> {
                // Removes every ebook and audio book download.
                val viewModel = first as ProfileViewModel
                val context = second as Context
                val ebookDownloads = viewModel.ebookDownloads
                // A Query with no filters matches every download the system manager returns, so
                // each one is removed by id.
                val query = DownloadManager.Query()
                val systemManager = ebookDownloads.systemDownloadManager
                val cursor: Cursor = (systemManager.value as DownloadManager).query(query)
                while (cursor.moveToNext()) {
                    val status: EbookDownloadStatus = DataUtils.readDownloadStatus(cursor)
                    val id = status.id
                    (systemManager.value as DownloadManager).remove(id)
                    status.filePath
                }
                cursor.close()
                // Then deletes each file directly inside the ebook folder and logs each result. A
                // missing folder makes listFiles return null and is skipped, and delete does not
                // recurse into subfolders.
                val folderPath = (ebookDownloads.downloadDirectory.value as File).toString() + "/" + ebookDownloads.folderName(BookType.Ebook)
                val files = File(folderPath).listFiles()
                if (files != null) {
                    for (file in files) {
                        val delete = file.delete()
                        CrashlyticsBridge.instance
                        AppLogger.log("BBDownloadManager", "delete file " + file.name + " result=" + delete)
                    }
                }
                val current = AudioDownloadManager.instance
                // The manager comes from ServiceLocator, and the cast throws if it returns
                // something else.
                val manager = ServiceLocator.get() as AudioDownloadManager
                // Reset runs under the manager's lock, so it cannot interleave with other holders
                // of that lock. Unlock sits in finally, so a throwing reset still releases it.
                val lock: ReentrantLock = manager.lock
                lock.lock()
                try {
                    manager.reset()
                } finally {
                    lock.unlock()
                }
                // After the reset, the audio directory is deleted and the status map emptied, then
                // StorageResetJob starts on the manager's scope without waiting.
                manager.audioDirectory.deleteRecursively()
                manager.statusFlow.update { emptyMap() }
                val job = StorageResetJob(manager)
                manager.scope.launch(block = job)
                val service = AudioDownloadService.Companion
                // Ends by passing the context to b_2.y.
                android.support.v4.media.session.b_2.y(context)
                return unit
            }
        }
    }
}
