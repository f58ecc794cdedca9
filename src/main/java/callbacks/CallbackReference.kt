package callbacks

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The profile destination's back action as a function reference; [kind] 1: pops [navController]'s
 * back stack and, when nothing is left to pop, hands back to [onBack].
 */
class CallbackReference(
    private val kind: Int,
    private val navController: androidx.navigation.NavHostController,
    private val onBack: () -> Unit,
) : FunctionReferenceImpl(0, navController, androidx.navigation.NavHostController::class.java, "popBackStack", "popBackStack()Z", 0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            1 -> if (!navController.popBackStack()) onBack()
        }
        return Unit
    }
}
