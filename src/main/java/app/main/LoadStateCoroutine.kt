package app.main

import kotlinx.coroutines.CoroutineScope

class LoadStateCoroutine(
    val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    /** The form ViewModelCallback kind 2 launches it in: with the continuation slot of its frame. */
    constructor(viewModel: LoginViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadState(false)
    }
}
