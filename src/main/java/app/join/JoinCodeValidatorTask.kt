package app.join

import androidx.compose.runtime.MutableState
import com.dorbelia.core.models.JoinCode
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope

/** The suspend function [JoinCodeValidator] as app.ui.screens.ActionTask kind 10 launches it (the continuation last). */
@Suppress("UNCHECKED_CAST")
class JoinCodeValidator(
    private val fetchCode: Function1<*, *>,
    private val code: JoinCode,
    private val onSuccess: Function0<*>,
    private val loading: MutableState<*>,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) =
        JoinCodeValidator(loading as MutableState<Boolean>, fetchCode as (String) -> Task<Boolean>, code, { onSuccess() })
}
