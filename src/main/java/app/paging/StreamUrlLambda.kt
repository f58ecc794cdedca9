/*
 * Implements one two-argument suspend function whose behaviour is fixed by an integer chosen at
 * construction, with the secondary constructors pairing each case with the values it needs. Case 0
 * replaces one shared paged-data value with another and stops the old one's cache. Case 1 runs a
 * stored block on a holder's node. Case 2 resolves an address to a playlist URL. Every other case
 * forwards download progress into a collector.
 */
@file:Suppress("UNCHECKED_CAST")

package app.paging

import app.audio.playback.AudioPlayerService
import app.audiobook.download.AudioDownloadManager
import awaiting.await
import collectors.ForwardingCollector
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.StreamUrlResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import locator.ServiceLocator
import nodes.NodeHolder

/** Suspend lambdas taking two values; [case] selects which one runs. */
class StreamUrlLambda private constructor(
    private val case: Int,
    private val holder: Any?,
    private val target: Any?,
) : suspend (Any?, Any?) -> Any? {

    /**
     * Holder and target stay null here, so this constructor only suits case 0 or a case number
     * outside 1 and 2, which falls into the progress branch.
     */
    constructor(case: Int) : this(case, null, null)

    constructor(holder: NodeHolder, block: suspend (Any?) -> Any?) : this(1, holder, block)

    constructor(player: AudioPlayerService) : this(2, null, player)

    override suspend fun invoke(p1: Any?, p2: Any?): Any? {
        return when (case) {
            0 -> {
                // Keeps the newest shared data and stops the previous one
                val previous = p1 as SharedPagedData
                val next = p2 as SharedPagedData
                // Cancelling the old cache job means only the returned value keeps live cache
                // work, and p1 must be non-null.
                previous.cache.job.cancel()
                next
            }

            1 -> {
                // Both arguments are ignored, and the block's own result is dropped in favour of
                // Unit.
                val block = target as suspend (Any?) -> Any?
                block((holder as NodeHolder).node)
                Unit
            }

            2 -> {
                val address = p2 as String
                // p1 is unused; a response that is not a StreamUrlResponse fails the cast below.
                val response = (target as AudioPlayerService).statsRepository.fetch(address).await()
                (response as StreamUrlResponse).playlistUrl
            }

            else -> {
                val collector = p1 as FlowCollector<Any?>
                val loan = p2 as ILoan
                // The download manager is looked up on every call rather than held by the lambda.
                val progress = (ServiceLocator.instance() as AudioDownloadManager).progress
                // Each state reaches the collector through a collector bound to the loan
                collector.emitAll(object : Flow<Any?> {
                    override suspend fun collect(downstream: FlowCollector<Any?>) {
                        progress.collect(ForwardingCollector(downstream, loan, 14))
                    }
                })
                Unit
            }
        }
    }
}
