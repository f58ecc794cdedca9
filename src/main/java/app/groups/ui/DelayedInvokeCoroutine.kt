/*
 * Reports true through the callback, then calls a() on the store's data source.
 */
package app.groups.ui

import app.ui.state.BookDataStore

internal suspend fun DelayedInvokeCoroutine(onResult: (Boolean) -> Unit, animator: BookDataStore) {
    onResult(true)
    animator.getDataSource().a()
}
