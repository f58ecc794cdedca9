package app.cache

import android.content.Context
import downloads.savePlaylistUrl

/** Keeps the stream url resolved for a book in the downloads store, under the book's id. */
suspend fun cacheStreamUrl(context: Context, bookId: String, url: String) = savePlaylistUrl(context, bookId, url)
