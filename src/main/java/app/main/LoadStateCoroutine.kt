package app.main

import kotlinx.coroutines.CoroutineScope

class LoadStateCoroutine(
    val viewModel: LoginViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadState(false)
    }
}
