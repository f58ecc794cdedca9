package catalog

import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The catalogue: the current selection and filter, and the search that loads results for a query
 * against both.
 */
open class CatalogViewModel(val search: (query: String, selection: Any?, filter: Any?) -> ObservableSource<*>) : ViewModel() {
    val selectionSource: BehaviorSubject<Any> = BehaviorSubject.create()
    val filterSource: BehaviorSubject<Any> = BehaviorSubject.create()
}

/** Pairs the latest selection with the latest filter. */
class CombineFunction private constructor() : BiFunction<Any, Any, Any> {
    override fun apply(selection: Any, filter: Any): Any = Pair(selection, filter)

    companion object {
        @JvmField
        val INSTANCE = CombineFunction()
    }
}

/** Loads the query's results for one combined selection and filter. */
class CatalogLoader(val viewModel: CatalogViewModel, val query: String, val kind: Int) : Function<Any, ObservableSource<*>> {
    override fun apply(combined: Any): ObservableSource<*> {
        val pair = combined as Pair<*, *>
        return viewModel.search(query, pair.first, pair.second)
    }
}
