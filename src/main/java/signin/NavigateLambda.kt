package signin

import navigation.Navigator

/** The e-mail form's navigate action: marks [navigating] and goes back from the sign-in screen. */
class NavigateLambda(
    private val navigator: Navigator,
    private val navigating: runtime.MutableState<*>,
    private val kind: Int,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (navigating as runtime.MutableState<Any?>).value = true
        navigator.popBackStack()
        return Unit
    }
}
