/*
 * Routes each value a flow emits to one of many targets, picked by the integer kind fixed at
 * construction. The untyped target is cast to the type that kind expects, so a mismatched kind and
 * target fails with a ClassCastException on the first emission. The branches cover forwarding to
 * channels and shared flows, writing UI state holders, driving a player, merging search filters
 * and counting down a sleep timer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.paging

import android.os.Build
import android.view.View
import app.reader.AudioBookPlayer
import app.reader.SyncProgressCoroutine
import app.datastore.CachedDataStore
import app.datastore.FinalState
import app.detail.DetailUiState
import app.detail.DetailViewModel
import app.events.EventSink
import app.playback.SpeedControl
import app.playback.PlaybackController
import app.search2.SearchViewModel
import app.state.HeldState
import app.state.LatestStateHolder
import app.ui.AppCompatActivityBase
import app.view.Api34Helper
import app.view.ValueMapper
import com.dorbelia.core.models.FilterType
import com.dorbelia.library.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CollectorAdapter : FlowCollector<Any?> {
    /**
     * Selects the branch in emit: kinds 0 to 14 have their own branches, and any other value falls
     * through to the ValueMapper branch.
     */
    val kind: Int
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind 4, so each emitted true asks the activity's decor view to redraw on the next
     * animation frame, and false does nothing.
     */
    constructor(activity: MainActivity, scope: CoroutineScope) {
        this.kind = 4
        this.target = activity
    }

    /**
     * Fixes kind 1, so each value is sent to the channel, suspending while the channel is full.
     */
    constructor(channel: SendChannel<Any?>) {
        this.kind = 1
        this.target = channel
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kind 0 expects IndexedValue items, such as those that withIndex produces.
            0 -> forwardIndexed(value as IndexedValue<Any?>)
            1 -> (target as SendChannel<Any?>).send(value)
            2 -> sendIgnoringClose(value as PageUpdate)
            // trySend never suspends, so when the channel is full or closed the Unit is dropped.
            3 -> (target as Channel<Unit>).trySend(value as Unit)
            4 -> if (value as Boolean) {
                (target as MainActivity).window.decorView.postInvalidateOnAnimation()
            }
            5 -> (target as AppCompatActivityBase).state.value = value as ScreenCallbacks
            6 -> {
                val store = target as CachedDataStore
                // The store reloads only while its cache has not reached FinalState, so a finished
                // load is not repeated.
                if (store.cache.currentState() !is FinalState) {
                    store.reload(true)
                }
            }
            // A null value is replaced by the NULL marker before it is sent.
            7 -> (target as ProducerScope<Any?>).channel.send(value ?: NULL)
            8 -> (target as LatestStateHolder).latest.set(value as HeldState)
            9 -> {
                val player = target as AudioBookPlayer
                // Converting to double keeps the division fractional: a value of 30000 with a
                // duration of 120000 gives 0.25 and not 0.
                val progress = (value as Number).toLong().toDouble() / player.player.duration
                player.launch(block = SyncProgressCoroutine(player, progress, null))
            }
            10 -> (target as EventSink).accept(value)
            11 -> countDown((value as Number).toLong())
            12 -> (target as SpeedControl).player.setPlaybackSpeed((value as Number).toFloat())
            // Filters are compared as sets, so order and duplicates are ignored, and filters is
            // replaced only when the Language or MaterialType entries differ.
            13 -> {
                val map = value as Map<FilterType, List<Any>>
                (target as SearchViewModel).run {
                    val old = filters.value
                    val oldL = old[FilterType.Language] ?: emptyList()
                    val newL = map[FilterType.Language] ?: emptyList()
                    if (oldL.toSet() != newL.toSet()) filters.value = map
                    else {
                        val oldM = old[FilterType.MaterialType] ?: emptyList()
                        val newM = map[FilterType.MaterialType] ?: emptyList()
                        if (oldM.toSet() != newM.toSet()) filters.value = map
                    }
                    val state = appliedFilters
                    val cur = state.value
                    // Each filter type gets its own merge of the current applied list, the
                    // previous filters and the new map.
                    val l = SearchViewModel.mergeLists(cur[FilterType.Language] ?: emptyList(), old[FilterType.Language] ?: emptyList(), map[FilterType.Language] ?: emptyList())
                    val m = SearchViewModel.mergeLists(cur[FilterType.MaterialType] ?: emptyList(), old[FilterType.MaterialType] ?: emptyList(), map[FilterType.MaterialType] ?: emptyList())
                    var updated = cur
                    if ((cur[FilterType.Language] ?: emptyList()).toSet() != l.toSet()) updated = updated + (FilterType.Language to l)
                    if ((cur[FilterType.MaterialType] ?: emptyList()).toSet() != m.toSet()) updated = updated + (FilterType.MaterialType to m)
                    // refreshCount rises only on a real change after the first emission; the first
                    // emission only sets initialized.
                    if (updated != cur) {
                        state.value = updated
                        if (initialized) {
                            refreshCount.value = refreshCount.value + 1L
                        }
                    }
                    initialized = true
                }
            }
            14 -> (target as DetailViewModel).uiState.value = value as DetailUiState
            else -> {
                val mapper = target as ValueMapper
                // On API levels below 34 this branch does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Helper.update(mapper.currentSession(), mapper.view as View)
                }
            }
        }
    }

    // Pauses the player once the countdown has run out, otherwise waits a second and stores the remaining time.
    suspend fun countDown(seconds: Long) {
        // Zero or less means the time is up, so the first player from the flow is paused, if it is
        // non-null, and the timer is cancelled.
        if (seconds <= 0L) {
            (target as PlaybackController).player.first()?.pause()
            (target as PlaybackController).cancelSleepTimer()
            return
        }
        // The wait comes before the store, so an emission of 5 records 4 one second later.
        delay(1000L)
        val remaining = seconds - 1L
        (target as PlaybackController).playbackState.update { it.copy(sleepTimerSeconds = remaining) }
    }

    /**
     * A closed repository channel makes send throw ClosedSendChannelException, and the update is
     * then dropped without error.
     */
    suspend fun sendIgnoringClose(update: PageUpdate) {
        try {
            (target as LibraryRepository).channel.send(update)
        } catch (ex: ClosedSendChannelException) {
            // Ignore
        }
    }

    /**
     * The value is emitted to the shared source before the recorder records it.
     */
    suspend fun forwardIndexed(value: IndexedValue<Any?>) {
        (target as EventReplayCache).sharedSource.emit(value)
        (target as EventReplayCache).recorder.record(value)
    }
}
