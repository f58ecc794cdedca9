/*
 * Suspends until the owner's gate await returns, and does nothing else.
 */
package app.compose.material

class WaitForFlagJob(private val owner: BookDetailScreen) {
    suspend fun run() {
        owner.gate.await()
    }
}
