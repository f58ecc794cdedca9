/*
 * Suspends on the repository's d() and returns when it finishes.
 */
package app.main

import B0.h2_2

suspend fun suspendAwaitCoroutine(repository: h2_2) {
    repository.d()
}
