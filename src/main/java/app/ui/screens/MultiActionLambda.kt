package app.ui.screens

import app.ui.state.BookDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The paper-book screen's sheet action (evmeRiaScreenContent's kind 3, the only kind any caller
 * builds): opens the bottom sheet of [store] in [scope].
 */
class MultiActionLambda(private val scope: CoroutineScope, private val store: BookDataStore, private val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { store.state.show() }
    }
}
