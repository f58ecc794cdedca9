package app.community

import app.ui.screens.refreshSuspendLambda
import kotlinx.coroutines.CoroutineScope

/** [refreshSuspendLambda] over [sheet] as app.ui.screens.ActionTask kind 7 launches it (the continuation last). */
class MembershipRefreshContinuation(private val sheet: B0.h2_2, continuation: kotlin.coroutines.Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = refreshSuspendLambda(sheet)
}
