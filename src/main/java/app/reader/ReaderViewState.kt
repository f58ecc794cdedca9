/*
 * Holds everything the reader screen shows as one immutable value, built by default construction
 * and changed only through copies. Read-only getters map the screen's names onto stored fields and
 * derive page counts and completion flags from them. A companion function lets Java callers copy a
 * state while choosing, per field by a bit mask, whether to keep the old value or take a new one.
 * A top-level extension reads a selection pair's first part as its position.
 */
package app.reader

import com.dorbelia.core.models.BookBite
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.ReaderSettingsV2
import com.dorbelia.core.models.Stat
import navigation.Locator
import app.dorbelia.prefs.Optional
import app.navigation.LoginDestination

/**
 * Equality, hashCode and the generated copy cover only the 27 constructor fields, so the getters
 * below never affect whether two states compare equal.
 */
data class ReaderViewState(
    val totalPages: Int = 0,
    val currentPage: Int = 0,
    val selectedNavigationItems: List<Any> = emptyList(),
    val isPrePaginated: Boolean = false,
    val minutesToNextChapter: Int = -1,
    val minutesToNextBookBite: Int? = -1,
    val nextBookBite: BookBite? = null,
    val todaysReading: Stat = Stat.fromMap(emptyMap(), ""),
    val title: String = "",
    val nextChapterTitle: String = "",
    val contextAction: LoginDestination = LoginDestination.None,
    val bookmarks: List<BookmarkV2> = emptyList(),
    val selection: Pair<String, String> = Pair("", ""),
    val selectedBookmark: Optional<Any> = Optional(null),
    val pageCalculationProgress: Double = 0.0,
    val visibleContentRects: List<Any> = emptyList(),
    val visibleContentRectsWordCounts: List<Any> = emptyList(),
    val previousLocation: Locator? = null,
    val languages: List<Any> = emptyList(),
    @JvmField val showAudioPlayer: Boolean = false,
    val completedListenAndReadOnboarding: Boolean = false,
    val progress: Int = 0,
    /** The open tab of the reader screen (Bookmark opens the new-bookmark dialog). */
    val activeTab: ReaderTab = ReaderTab.None,
    val authorName: String = "",
    /** The display settings, colour style and enabled flag that a restored reader state carries over. */
    val settings: ReaderSettingsV2 = ReaderSettingsV2(),
    val style: ReaderSettingsV2.BackgroundColor = ReaderSettingsV2.BackgroundColor.None,
    val enabled: Boolean = false
) {
    /** The reader screen's names for fields above. */
    val isPlayerBarVisible: Boolean get() = showAudioPlayer
    /**
     * Null whenever previousLocation is unset, which is the default.
     */
    val returnPosition: Locator? get() = previousLocation
    val bookTitle: String get() = title
    val readingStats: Stat get() = todaysReading
    /**
     * Same flag as onboardingCompleted below, so the two names can never disagree.
     */
    val isListenOnboardingDone: Boolean get() = completedListenAndReadOnboarding
    val onboardingCompleted: Boolean get() = completedListenAndReadOnboarding
    /**
     * Returned as stored, with no scaling or clamping, so its range is whatever the producer of
     * the state puts in progress.
     */
    val progressPercent: Int get() = progress

    /** Where a new bookmark goes: the selection's position and its text. */
    val currentLocation: Pair<String, String> get() = selection

    /** Page numbers are shown once every page is counted. */
    val showPageNumbers: Boolean get() = isPageCalculationComplete
    /**
     * Clamped so a current page past the end never goes negative. For example, 10 total and page 3
     * gives 7, while 10 total and page 12 gives 0 rather than -2.
     */
    val remainingPages: Int get() = (totalPages - currentPage).coerceAtLeast(0)

    /** The reading aid's band follows the visible content rects, paced by their word counts. */
    val readingAidPosition: List<Any> get() = visibleContentRects
    /**
     * Both lists are returned as stored, and nothing here checks that they have the same length or
     * line up by index.
     */
    val readingAidText: List<Any> get() = visibleContentRectsWordCounts

    /**
     * Exact comparison, so a progress of 0.999 or anything above 1.0 reads as incomplete and keeps
     * page numbers hidden.
     */
    val isPageCalculationComplete: Boolean get() = pageCalculationProgress == 1.0

    /**
     * Exists because Java cannot use Kotlin's named and default copy arguments.
     */
    companion object {
        /**
         * copy for Java callers over the first 22 fields: each set bit of [mask] (bit 0 = totalPages ... bit 21 = progress)
         * keeps that field of [state] instead of the value passed.
         */
        @JvmStatic
        fun copy(
            state: ReaderViewState, totalPages: Int, currentPage: Int, selectedNavigationItems: List<Any>?, isPrePaginated: Boolean,
            minutesToNextChapter: Int, minutesToNextBookBite: Int?, nextBookBite: BookBite?, todaysReading: Stat?, title: String?,
            nextChapterTitle: String?, contextAction: LoginDestination?, bookmarks: List<BookmarkV2>?, selection: Pair<String, String>?,
            selectedBookmark: Optional<Any>?, pageCalculationProgress: Double, visibleContentRects: List<Any>?,
            visibleContentRectsWordCounts: List<Any>?, previousLocation: Locator?, languages: List<Any>?, showAudioPlayer: Boolean,
            completedListenAndReadOnboarding: Boolean, progress: Int, mask: Int,
        ): ReaderViewState {
            // Tests one bit of mask. For example, mask 5 (binary 101) keeps totalPages and
            // selectedNavigationItems from state and takes every other passed value.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // activeTab, authorName, settings, style and enabled have no parameter and always come
            // from state. A null passed for a non-null field whose bit is clear throws
            // NullPointerException at its !!, so Java callers must either pass a value or set that
            // bit.
            return state.copy(
                totalPages = if (keep(0)) state.totalPages else totalPages,
                currentPage = if (keep(1)) state.currentPage else currentPage,
                selectedNavigationItems = if (keep(2)) state.selectedNavigationItems else selectedNavigationItems!!,
                isPrePaginated = if (keep(3)) state.isPrePaginated else isPrePaginated,
                minutesToNextChapter = if (keep(4)) state.minutesToNextChapter else minutesToNextChapter,
                minutesToNextBookBite = if (keep(5)) state.minutesToNextBookBite else minutesToNextBookBite,
                nextBookBite = if (keep(6)) state.nextBookBite else nextBookBite,
                todaysReading = if (keep(7)) state.todaysReading else todaysReading!!,
                title = if (keep(8)) state.title else title!!,
                nextChapterTitle = if (keep(9)) state.nextChapterTitle else nextChapterTitle!!,
                contextAction = if (keep(10)) state.contextAction else contextAction!!,
                bookmarks = if (keep(11)) state.bookmarks else bookmarks!!,
                selection = if (keep(12)) state.selection else selection!!,
                selectedBookmark = if (keep(13)) state.selectedBookmark else selectedBookmark!!,
                pageCalculationProgress = if (keep(14)) state.pageCalculationProgress else pageCalculationProgress,
                visibleContentRects = if (keep(15)) state.visibleContentRects else visibleContentRects!!,
                visibleContentRectsWordCounts = if (keep(16)) state.visibleContentRectsWordCounts else visibleContentRectsWordCounts!!,
                previousLocation = if (keep(17)) state.previousLocation else previousLocation,
                languages = if (keep(18)) state.languages else languages!!,
                showAudioPlayer = if (keep(19)) state.showAudioPlayer else showAudioPlayer,
                completedListenAndReadOnboarding = if (keep(20)) state.completedListenAndReadOnboarding else completedListenAndReadOnboarding,
                progress = if (keep(21)) state.progress else progress,
            )
        }
    }
}

/** A selection's position (its locator text), under the name the selection menu reads. */
val Pair<String, String>.cfi: String get() = first
