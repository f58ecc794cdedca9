package app.main

import androidx.compose.runtime.MutableState
import app.ui.state.ErrorState

/** SetFlagCoroutine's and ResetFlagCoroutine's bodies in the form ParallelInvokeCoroutine and ParallelLoadCoroutine call them. */
suspend fun setFlagCoroutine(flag: MutableState<Boolean>) = SetFlagCoroutine(flag as D0.a0_2, null).invokeSuspend(Unit)

suspend fun resetFlagCoroutine(flag: MutableState<Boolean>, setter: ErrorState) = ResetFlagCoroutine(flag as D0.a0_2, setter, null).invokeSuspend(Unit)
