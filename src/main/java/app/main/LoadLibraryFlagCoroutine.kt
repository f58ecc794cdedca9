/*
 * Returns the has-library flag read synchronously from the repository's user library.
 */
package app.main

suspend fun loadLibraryFlag(repository: app.main.LibraryRepository) =
    repository.userLibrary.getHasLibrarySync()
