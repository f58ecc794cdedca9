/*
 * Implements one two-argument suspend function, usually a flow receiver plus a value, with the
 * branch fixed by an integer chosen at construction. Cases 0 to 2 drive paging: the next
 * generation is derived from the previous one, a generation becomes paged data, and paged data
 * becomes shared data. Other cases emit transformed values, bookmarks or player updates, run a
 * scoped block, build an account profile, or turn recoverable errors into a Resource.
 */
@file:Suppress("UNCHECKED_CAST")

package app.paging

import android.support.v4.media.session.FlowAdapters
import android.util.Log
import app.audio.playback.AudioPlayerService
import app.repository.AccountRepository
import bookmarks.BookmarkModel
import collectors.ForwardingCollector
import com.dorbelia.core.models.AudioBookmark
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.ProviderOrigin
import flowops.ChainedFlow
import flowops.TransformedFlow
import hints.SnapshotHintReceiver
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import receivers.RetryReceiver
import results.Resource
import scoped.ScopeAdapter
import scoped.ScopeReceiver
import scoped.ScopeTarget
import scoped.ScopedBlock
import scopes.ScopeOwner

/** Suspend lambdas taking a receiver and one value; [case] selects which one runs. */
class SuspendTaskLambda private constructor(
    private val case: Int,
    private val extra: Any?,
    private val repo: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * No branch matches 9, so this lambda is the error handler in the else branch, and extra
     * becomes the Resource's first field.
     */
    constructor(extra: Any?) : this(9, extra, null)

    /**
     * The caller picks the case, and repo must match what that branch casts it to: ScopeOwner for
     * 0, GenerationFetcher for 1, AudioPlayerService for 3, BookmarkModel for 6, AccountRepository
     * for 8.
     */
    constructor(repo: Any?, case: Int) : this(case, null, repo)

    constructor(block: ScopedBlock, target: ScopeTarget) : this(7, block, target)

    /**
     * Overloads are chosen by lambda arity, so a one-argument transform gives case 4 and a
     * two-argument one gives case 5.
     */
    constructor(transform: suspend (Any?) -> Any?) : this(4, null, transform)

    constructor(transform: suspend (Any?, Any?) -> Any?) : this(5, null, transform)

    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        return when (case) {
            0 -> {
                val collector = p1 as FlowCollector<Any?>
                collector.emit(SharedPagedData(repo as ScopeOwner, p2 as PagedData))
                Unit
            }

            1 -> {
                // Builds the next generation from the previous one
                val previous = p1 as Generation?
                val fetcher = repo as GenerationFetcher
                val pagingSource = GenerationFetcher.newPagingSource(
                    fetcher,
                    if (previous != null) previous.snapshot.pagingSource else null,
                )
                // Without a previous generation, state stays null and loading starts from the
                // fetcher's initial key.
                var state: PageState? = if (previous == null) null else previous.snapshot.currentState()
                // If the live snapshot has no pages but the previous generation kept, say, three,
                // those stored pages are used instead.
                if (state?.pages.isNullOrEmpty() && previous != null) {
                    val previousState = previous.state
                    if (previousState != null && previousState.pages.isNotEmpty()) {
                        state = previousState
                    }
                }
                // A state lacking an anchor position is likewise swapped for the stored one when
                // that has an anchor.
                if (state?.anchorPosition == null) {
                    val previousState = previous?.state
                    if (previousState?.anchorPosition != null) {
                        state = previousState
                    }
                }
                val key: Any?
                if (state == null) {
                    key = fetcher.initialKey
                } else {
                    // With a state, the paging source decides where reloading resumes instead of
                    // going back to the initial key.
                    key = pagingSource.refreshKey(state)
                    if (Log.isLoggable("Paging", 3)) {
                        // The message is built but never written out
                        "Refresh key $key returned from PagingSource $pagingSource"
                    }
                }
                // The old generation's event job and own job are cancelled before the new snapshot
                // exists, so the old generation stops emitting.
                if (previous != null) {
                    previous.snapshot.pageEventJob.cancel()
                }
                previous?.job?.cancel()
                val snapshot = FetcherSnapshot(
                    key,
                    pagingSource,
                    fetcher.config,
                    fetcher.retryEvents.flow as FlowOperator,
                    state,
                    fetcher::refresh,
                )
                // Each generation gets a fresh Job so that the next call can cancel it.
                Generation(snapshot, state, Job())
            }

            2 -> {
                val collector = p1 as FlowCollector<Any?>
                val generation = p2 as Generation
                val events = TransformedFlow(generation.snapshot.pageEventFlow, PageEventLogger(2, null), 4)
                val data = PagedData(
                    events,
                    RetryReceiver(1),
                    SnapshotHintReceiver(generation.snapshot, 3),
                    CachedEvent,
                )
                // The emitted data bundles logged page events with receivers bound to this
                // generation's snapshot for retries and hints.
                collector.emit(data)
                Unit
            }

            3 -> {
                val collector = p1 as FlowCollector<Any?>
                val updates = ChainedFlow(FlowOperator((repo as AudioPlayerService).controller.updates, 1), 0)
                // Each update reaches the collector through a collector bound to the value
                collector.emitAll(object : Flow<Any?> {
                    override suspend fun collect(downstream: FlowCollector<Any?>) {
                        // The same p2 is bound into each forwarding collector for every update.
                        updates.collect(ForwardingCollector(downstream, p2, 8))
                    }
                })
                Unit
            }

            4 -> {
                val collector = p1 as FlowCollector<Any?>
                val transform = repo as suspend (Any?) -> Any?
                collector.emit(transform(p2))
                Unit
            }

            5 -> {
                val collector = p1 as FlowCollector<Any?>
                val values = p2 as Array<Any?>
                val transform = repo as suspend (Any?, Any?) -> Any?
                collector.emit(transform(values[0], values[1]))
                Unit
            }

            6 -> {
                val collector = p1 as FlowCollector<Any?>
                val loan = p2 as ILoan
                val bookmarks = FlowAdapters.toFlow(
                    (repo as BookmarkModel).store.observe(AudioBookmark::class.java, loan.materialId),
                )
                // emitAll suspends for as long as the bookmark flow for this loan's material keeps
                // emitting.
                collector.emitAll(bookmarks)
                Unit
            }

            7 -> {
                val adapter = ScopeAdapter(repo as ScopeTarget, p1 as ScopeReceiver, 1)
                (extra as ScopedBlock).invoke(adapter)
                Unit
            }

            8 -> {
                val data = p1 as Map<*, *>
                val accessToken = p2 as String
                // The origin is fixed, whatever the data map contains.
                val providerOrigin: ProviderOrigin = ProviderOrigin.Dorbelia
                // The built profile becomes the lambda's result, unlike the other branches, which
                // return Unit.
                AccountRepository.buildProfile(
                    repo as AccountRepository,
                    providerOrigin,
                    data,
                    accessToken,
                )
            }

            else -> {
                val collector = p1 as FlowCollector<Any?>
                val throwable = p2 as Throwable
                if (throwable is Error) {
                    throw throwable
                }
                // CancellationException on the JVM extends IllegalStateException, so cancellation
                // is rethrown here rather than wrapped.
                if (throwable is IllegalStateException) {
                    throw throwable
                }
                if (throwable is IllegalArgumentException) {
                    throw throwable
                }
                // Any other throwable, for example an IOException, is emitted as Resource(extra,
                // null, throwable), and the flow continues.
                collector.emit(Resource(extra, null, throwable))
                Unit
            }
        }
    }
}
