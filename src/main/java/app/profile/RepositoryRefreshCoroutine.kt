/*
 * Suspends the caller until the repository's refresh call returns.
 */
package app.profile

import app.ui.state.ContextRef as Repository

private suspend fun refreshRepository(repository: Repository) {
    repository.refresh()
}
