package app.obderex

import kotlinx.coroutines.CoroutineScope

/** [bookcaseLoadCoroutine] over [dataStore] as app.ui.screens.ActionTask kind 3 launches it (the continuation last). */
class BookcaseLoadCoroutine(private val dataStore: B0.f0_2, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = bookcaseLoadCoroutine(dataStore)
}
