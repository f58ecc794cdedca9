package loginflow

import effects.EffectBlock
import kotlinx.coroutines.CoroutineScope

/**
 * The anonymous login screen's effect, keyed on [showLoader]: while the loader shows, the sign-in
 * runs, and once it has finished [onSignIn] moves on.
 */
class AnonymousSignInEffect(
    private val showLoader: Boolean,
    private val coroutineScope: CoroutineScope,
    private val signInAnonymously: Function1<*, *>,
    private val onSignIn: Function0<*>,
    completion: Any?
) : EffectBlock() {
    override suspend fun run(scope: CoroutineScope) {
        if (!showLoader) return
        EffectBlock.call0(signInAnonymously)
        onSignIn.invoke()
    }
}
