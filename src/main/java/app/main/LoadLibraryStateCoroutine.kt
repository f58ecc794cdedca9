/*
 * Returns the last library state read synchronously from the repository's user library.
 */
package app.main

suspend fun loadLibraryState(repository: app.main.LibraryRepository) =
    repository.userLibrary.getLastLibraryStateSync()
