package app.paging

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.SendChannel

/**
 * The producer one paging call runs in: the call's coroutine scope, and the channel its values go
 * into (send and the other channel calls hand on to [channel]).
 */
class LibraryRepository(
    scope: CoroutineScope,
    val channel: SendChannel<Any?>,
) : CoroutineScope by scope, SendChannel<Any?> by channel
