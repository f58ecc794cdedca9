/*
 * Suspends until the owner's notifier await returns, and does nothing else.
 */
package app.compose.material

class WaitForNotifyJob(private val owner: BookDetailScreen) {
    suspend fun run() {
        owner.notifier.await()
    }
}
