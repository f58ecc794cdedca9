/*
 * Suspends on the owner's notifier await, just as the other notifier job does.
 */
package app.compose.material

class WaitForNotifyJob2(private val owner: BookDetailScreen) {
    suspend fun run() {
        owner.notifier.await()
    }
}
