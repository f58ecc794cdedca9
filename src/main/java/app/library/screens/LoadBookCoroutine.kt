/*
 * Calls show() on the store's state from a suspend extension on BookDataStore.
 */
package app.library.screens

import app.ui.state.BookDataStore

suspend fun BookDataStore.loadBook() {
    this.state.show()
}
