package app.repository

import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.BookmarkV2
import org.joda.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** E2: the player's audio bookmarks, with notes kept encrypted under the user. */
@RunWith(RobolectricTestRunner::class)
class BookmarkRepositoryTest {
    private val g = Graph()
    private val bookmarks = BookmarkRepository(g.auth, g.paths, g.context)

    @Test
    fun audioBookmarkIsSavedListedWithItsNoteAndDeleted() = g.run {
        g.signUp()
        val listed = bookmarks.observeBooksByIsbn(AudioBookmark::class.java, "m1").test()
        val note = bookmarks.encryptBookmarkNote(AudioBookmark(isbn = "m1", decryptedNote = "Best part", timestampMs = 0))!!
        val id = bookmarks.saveAudioBookmark(AudioBookmark(isbn = "m1", encryptedNote = note, timestampMs = 65000)).test().also { g.idle() }.values().single()

        val saved = listed.values().last().single() as AudioBookmark
        assertEquals(65000L, saved.timestampMs)
        assertEquals("Best part", bookmarks.decryptAudioNote(saved))
        bookmarks.deleteBookmark(id)
        g.idle()
        assertEquals(0, listed.values().last().size)
    }

    /** E1: a text bookmark is listed with the created date it was saved with (the listing dropped it). */
    @Test
    fun textBookmarkIsListedWithItsCreatedDate() = g.run {
        g.signUp()
        val listed = bookmarks.observeBooksByIsbn(BookmarkV2::class.java, "m1").test()
        bookmarks.saveBookmark(BookmarkV2(isbn = "m1", cfi = "epubcfi(/6/2)", createdDate = Instant(5000L))).test().also { g.idle() }

        assertEquals(Instant(5000L), (listed.values().last().single() as BookmarkV2).createdDate)
    }

    @Test
    fun noBookmarkIsSavedWithoutASignedInUser() {
        bookmarks.saveAudioBookmark(AudioBookmark(isbn = "m1", timestampMs = 1)).test().also { g.idle() }.assertError { it.message == "no uid" }
    }
}
