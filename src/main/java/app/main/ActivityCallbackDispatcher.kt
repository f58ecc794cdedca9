/*
 * Adapts three callbacks into one Function1 chosen by kind: 0 sends a BottomTab to
 * MainActivity.navigateTab, 1 closes an AudioPlayerFragment, and any other value hands a SyncEvent
 * to an EventHandler. Each branch casts receiver and p1 to its own types and returns Unit.
 */
package app.main

import androidx.lifecycle.lifecycleScope
import app.callbacks.EventHandler
import tabs.BottomTab
import app.repository.SyncEvent
import com.dorbelia.core.models.Loan
import com.dorbelia.library.MainActivity
import com.dorbelia.library.audio_book.AudioPlayerFragment
import kotlinx.coroutines.launch

/** Adapted function references, selected by [kind]. */
class ActivityCallbackDispatcher(
    private val kind: Int,
    private val receiver: Any,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                (receiver as MainActivity).navigateTab(p1 as BottomTab)
                Unit
            }
            1 -> {
                val fragment = receiver as AudioPlayerFragment
                val loan = fragment.viewModel.activeLoan.value as Loan?
                loan?.materialId
                // finish runs as a coroutine in the fragment's lifecycleScope, which is cancelled
                // once the fragment's lifecycle is destroyed.
                fragment.lifecycleScope.launch {
                    fragment.finish()
                }
                Unit
            }
            else -> {
                (receiver as EventHandler).onSyncEvent(p1 as SyncEvent)
                Unit
            }
        }
    }
}
