package bookshelf.ui

import app.ui.state.ErrorState

/**
 * The search screen's derived filter state, from the selected [filters] (a map of filter type to chosen
 * values) and the two filter switches: kind 1 whether any filter is on, any other kind how many are.
 */
class FilterStateLambda(
    private val filters: ErrorState,
    private val firstFlag: ErrorState,
    private val secondFlag: ErrorState,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val selected = (filters.state.value as Map<*, *>?).orEmpty().values.sumOf { (it as? List<*>)?.size ?: 0 }
        val count = selected + (if (firstFlag.state.value == true) 1 else 0) + (if (secondFlag.state.value == true) 1 else 0)
        return if (kind == 1) count > 0 else count
    }
}
