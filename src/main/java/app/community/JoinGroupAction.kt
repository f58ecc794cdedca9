/*
 * Runs a join request for one group inside a coroutine. It awaits the Task returned by joinGroup,
 * reports the JoinCode through onJoined, and clears the caller's isJoining flag once the attempt
 * ends.
 */
package app.community

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.JoinCode
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

class JoinGroupAction(
    private val joinGroup: (String) -> Task<JoinCode>,
    private val group: Group,
    private val onJoined: (JoinCode) -> Unit,
    private val isJoining: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    /** The decompiled form (app.ui.screens.ActionTask kind 6), with the continuation last. */
    @Suppress("UNCHECKED_CAST")
    constructor(joinGroup: Function1<*, *>, group: Group, onJoined: Function1<*, *>, isJoining: MutableState<*>, continuation: kotlin.coroutines.Continuation<*>?) :
        this(joinGroup as (String) -> Task<JoinCode>, group, onJoined as (JoinCode) -> Unit, isJoining as MutableState<Boolean>)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // await suspends until the Task completes and throws if the Task failed, so onJoined
            // runs only on success.
            val result = joinGroup(group.id).await()
            onJoined(result)
        } catch (e: CancellationException) {
            isJoining.value = false
            throw e
        } catch (e: Throwable) {
            // Errors are ignored; the loading flag is cleared either way.
        }
        isJoining.value = false
    }

}
