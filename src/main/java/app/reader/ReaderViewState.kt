package app.reader

import com.dorbelia.core.models.BookBite
import com.dorbelia.core.models.BookmarkV2
import com.dorbelia.core.models.ReaderSettingsV2
import com.dorbelia.core.models.Stat
import navigation.Locator
import app.dorbelia.prefs.Optional
import app.navigation.LoginDestination

/**
 * Both minutes fields default to -1 rather than 0, and the nullable minutesToNextBookBite starts
 * at -1, not null.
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
    val returnPosition: Locator? get() = previousLocation
    val bookTitle: String get() = title
    val readingStats: Stat get() = todaysReading
    val isListenOnboardingDone: Boolean get() = completedListenAndReadOnboarding
    val progressPercent: Int get() = progress

    /** Where a new bookmark goes: the selection's position and its text. */
    val currentLocation: Pair<String, String> get() = selection

    /** Page numbers are shown once every page is counted. */
    val showPageNumbers: Boolean get() = isPageCalculationComplete
    val remainingPages: Int get() = (totalPages - currentPage).coerceAtLeast(0)

    /** The reading aid's band follows the visible content rects, paced by their word counts. */
    val readingAidPosition: List<Any> get() = visibleContentRects
    val readingAidText: List<Any> get() = visibleContentRectsWordCounts

    /**
     * True only when progress equals exactly 1.0, so a value like 0.9999 or 1.0001 reads as
     * incomplete.
     */
    val isPageCalculationComplete: Boolean get() = pageCalculationProgress == 1.0
}

/** A selection's position (its locator text), under the name the selection menu reads. */
val Pair<String, String>.cfi: String get() = first
