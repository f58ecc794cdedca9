package app.checkout.ui

/**
 * The search filter sheet's state-change check (kind 21): records in [state] whether the sheet is now expanded and
 * allows the change.
 */
class StateSetterLambda(private val state: D0.a0_2, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any = true.also { state.value = value == B0.k0_2.Expanded }
}
