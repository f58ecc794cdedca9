/*
 * Returns the library card read synchronously through the repository's card store.
 */
package app.main

import android.content.Context

suspend fun lookupContext(repository: app.main.LibraryRepository, context: Context) =
    repository.cardStore.getLibraryCardSync(context)
