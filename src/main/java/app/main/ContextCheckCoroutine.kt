/*
 * Reports whether a saved library card exists, meaning its synchronous lookup is non-null.
 */
package app.main

import android.content.Context

suspend fun checkContext(repository: app.main.LibraryRepository, context: Context): Boolean =
    repository.cardStore.getSavedLibraryCardSync(context) != null
