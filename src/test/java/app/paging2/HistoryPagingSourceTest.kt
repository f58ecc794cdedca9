package app.paging2

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import app.search.HistoryBookPager
import com.dorbelia.core.models.HistoryBook
import com.google.firebase.firestore.DocumentSnapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** B7: the profile's reading history, paged from Firestore. */
@RunWith(RobolectricTestRunner::class)
class HistoryPagingSourceTest {
    private val g = Graph()

    /** B7: the history opens with three pages, then goes on after the last book shown, without repeats, to the end. */
    @Test
    fun historyPagesOnFromTheLastBookShown() = g.run {
        val uid = g.signUp()
        repeat(65) { g.put("users/$uid/history/b$it", "title" to "Book $it", "added" to di.ClockTime(1_700_000_000L + it, 0)) }
        val source = HistoryPagingSource(uid, HistoryBookPager(g.auth, g.client, g.paths, g.projects))

        val first = source.load(LoadParams.Refresh(null, 20, false)) as LoadResult.Page<DocumentSnapshot, Any>
        val second = source.load(LoadParams.Append(first.nextKey!!, 20, false)) as LoadResult.Page<DocumentSnapshot, Any>
        val third = source.load(LoadParams.Append(second.nextKey!!, 20, false)) as LoadResult.Page<DocumentSnapshot, Any>

        assertEquals((0 until 60).map { "b$it" }, first.data.map { (it as HistoryBook).id })
        assertEquals((60 until 65).map { "b$it" }, second.data.map { (it as HistoryBook).id })
        assertEquals(emptyList<Any>(), third.data)
        assertNull(third.nextKey)
    }
}
