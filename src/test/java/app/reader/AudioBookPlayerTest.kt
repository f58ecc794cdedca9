package app.reader

import androidx.lifecycle.ViewModelProvider
import app.di.AppComponent
import app.home.LoansViewModel
import app.mlkit.util.MlKitUtils
import com.dorbelia.library.App
import kotlinx.coroutines.rx3.awaitFirst
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.Graph
import testing.settle

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AudioBookPlayerTest {
    private val g = Graph()
    private val component = AppComponent(MlKitUtils(0), g.context as App)

    /** E1/E5 listen mode: the reader's audiobook player, released, saves the listened stretch of its loan as a stat, its end in seconds of the book. */
    @Test
    fun releasedPlayerSavesTheListeningStat() {
        val uid = g.acceptedUser()
        g.put("materials/a1", "title" to "Dragons", "type" to "audiobook", "material_type" to "audiobook", "loan_provider" to "pubhub")
        val loan = g.run { (component.groupSyncService.get() as LoansViewModel).loanRepository.requestLoan("a1") }.loan!!
        val viewModel = (component.fragmentInjectorFactories.get() as ViewModelProvider.Factory).create(ReaderViewModel::class.java)
        val player = AudioBookPlayer(g.context, "", loan, "e1", viewModel.bookProgressRepository, {}, viewModel.profileFlow::awaitFirst)
        settle(times = 100, pause = 50) { player.playbackFlow.value != null } // the profile arrives off the main thread
        player.updatePosition(65_000L) // listened up to 1:05
        player.release()
        settle()

        val entries = g.store.list("shared/application_data/users/$uid/inbound_stats/audiobook/entries", null)
        assertEquals(loan.id, g.store.get(entries.single())!!["loan_id"])
        assertEquals(65L, (g.store.get(entries.single())!!["event_audio_end_time_tick"] as Number).toLong())
    }
}
