/*
 * Coroutine block that collects a flow of strings and hands each value to a UserIdCollector;
 * collectLatest cancels an unfinished handler as soon as a newer value arrives.
 */
package app.audiobook.download

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class DownloadCollector(
    flow: Flow<String>,
    service: AudioDownloadManager
) : suspend (CoroutineScope) -> Unit {

    private var flow: Flow<String>
    private var service: AudioDownloadManager

    init {
        this.flow = flow
        this.service = service
    }

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collectLatest(UserIdCollector(service))
    }
}
