package app.repository

import com.dorbelia.core.models.AudioBookProgress
import com.dorbelia.core.models.AudiobookStatEntry
import di.ClockTime
import com.dorbelia.core.models.EbookProgress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Graph

/** E5: listening and reading positions are kept per user and book, and read back when the book opens again. */
@RunWith(RobolectricTestRunner::class)
class BookProgressRepositoryTest {
    private val g = Graph()
    private val progress = BookProgressRepository(g.auth, g.paths)

    @Test
    fun audioAndEbookPositionsShareTheBookDocument() = g.run {
        g.signUp()
        progress.setAudiobookProgress(AudioBookProgress("m1", 0.4, materialId = "m1", playbackSpeed = 1.5f, timestampSeconds = 754))
        progress.setBookProgress(EbookProgress("m1", "m1", 0.5, cfi = "epubcfi(/6/4)"))

        val audio = progress.getAudioBookProgress("m1").value!!
        assertEquals(754L, audio.timestampSeconds)
        assertEquals(1.5f, audio.playbackSpeed)
        val ebook = progress.getEbookProgress("m1").test().also { g.idle() }.values().single().value!!
        assertEquals("epubcfi(/6/4)", ebook.cfi)
    }

    @Test
    fun listenAndReadPositionIsKeptApartAndRemovalLeavesIt() = g.run {
        g.signUp()
        progress.setAudiobookProgress(AudioBookProgress("m2", 0.1, materialId = "m2", playbackSpeed = 1f, timestampSeconds = 10))
        progress.setListenAndReadProgress(AudioBookProgress("m2", 0.2, materialId = "m2", playbackSpeed = 1f, timestampSeconds = 99))
        progress.removeAudiobookProgress("m2")

        assertNull(progress.getAudioBookProgress("m2").value)
        assertEquals(99L, progress.getListenAndReadProgress("m2")!!.timestampSeconds)
    }

    @Test
    fun listenedStretchIsRecordedAsAnInboundAudiobookStat() = g.run {
        val uid = g.signUp()
        val stat = AudiobookStatEntry("loan1", 10, 70L, eventStartTime = ClockTime.now(), speedRate = 1.25f, durationSeconds = 60, materialId = "m4")
        progress.saveAudiobookStat(stat, 70)
        val entry = g.store.list("shared/application_data/users/$uid/inbound_stats/audiobook/entries", null).single().let { g.store.get(it)!! }
        assertEquals("[loan1, 70, 1.25, 70]", listOf(entry["loan_id"], entry["event_audio_end_time_tick"], entry["speed_rate"], entry["timestamp_seconds"]).toString())
    }
}
