/*
 * Suspending callback that ignores its scope argument and only calls f on the held repository.
 */
package app.signup

class RepositoryCollectLambda(
    val repository: B0.h2_2,
) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        repository.f()
    }
}
