package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

// Runs the block with a producer bound to the given scope and channel.
internal class ProducerLambda(
    private val channel: Channel<Any?>,
    private val block: suspend (LibraryRepository) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new LibraryRepository is built for each call, so the block sends into this call's
        // channel and scope.
        val libraryScope = LibraryRepository(scope, channel)
        block.invoke(libraryScope)
    }
}
