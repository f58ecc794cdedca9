/*
 * Builds a pipeline from the owner's event flow through a scan stage and a switch-mapping fetch
 * stage, then sends every resulting snapshot into the given repository's channel.
 */
package app.paging

import app.flow.BlockFlow

internal class ChannelForwarder(private val owner: ItemListContent) : suspend (LibraryRepository) -> Unit {
    override suspend fun invoke(scope: LibraryRepository) {
        val source = owner.events.flow
        val started = Jc.y_2(StartEmission(2, null), source)
        val step = FetchStep(owner, null, 1)
        val scanBody = ScanBody(started, step, null)
        val scanned = BlockFlow(scanBody)
        val mapped = FlowOps.switchMap(Jc.H_2(scanned, 1), FetchStep(null, owner, 2))
        mapped.collect(SendFunctionRef(scope))
    }
}
