/*
 * Suspends the caller until the repository's reload call returns.
 */
package app.profile

import app.ui.state.ContextRef as Repository

private suspend fun reloadRepository(repository: Repository) {
    repository.reload()
}
