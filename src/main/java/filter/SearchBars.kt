package filter

/** The language search sheet's search bar under the name the sheet content calls: app.profile.renderSearchBar. */
object SearchBars {
    @Suppress("UNCHECKED_CAST")
    fun renderSearchBar(
        query: String?, onQueryChange: (Any?) -> Any?, filters: Map<*, *>?, selection: Set<*>?,
        onApply: (Any?) -> Any?, onClose: () -> Any?, composer: Any?, changed: Int,
    ) = app.profile.renderSearchBar(
        query as String, onQueryChange as (String) -> Unit, filters as Map<String, String>, selection as Set<String>,
        onApply as (String) -> Unit, onClose as () -> Unit, composer as runtime.Composer, changed,
    )
}
