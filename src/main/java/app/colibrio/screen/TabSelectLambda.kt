package app.colibrio.screen

/** Selects tab [index] in [tabState], the state whose int value is the selected tab. */
class TabSelectLambda(private val tabState: D0.e0_2, private val index: Int) : () -> Unit {
    override fun invoke() {
        tabState.value = index
    }
}
