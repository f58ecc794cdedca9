package app.community

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.Organization
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await

/**
 * JoinGroupAction's form for an organization, as LaunchEffectAction's mode 0 launches it: asks [join] with the
 * organization's id (awaiting it when it is a Task), hands the answer to [onJoined], a failure to [onFailed]. The
 * five states are the launcher's (what it keeps in them is shown by nothing that calls this).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class JoinGroupAction2(
    private val join: Function1<*, *>,
    private val organization: Organization,
    private val onJoined: Function1<*, *>,
    private val onFailed: Function1<*, *>,
    val state1: MutableState<*>, val state2: MutableState<*>, val state3: MutableState<*>,
    val state4: MutableState<*>, val state5: MutableState<*>,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val answer = (join as (String) -> Any?)(organization.id)
            (onJoined as (Any?) -> Any?)(if (answer is Task<*>) answer.await() else answer)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            (onFailed as (Any?) -> Any?)(e)
        }
    }
}
