package app.ui.screens

import kotlinx.coroutines.CoroutineScope

class NullableInvokeSuspend(
    val action: (suspend (String) -> Unit)?,
    val name: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // A null action makes this a no-op; the scope argument is unused.
        val callback = this.action ?: return
        callback.invoke(this.name)
    }
}
