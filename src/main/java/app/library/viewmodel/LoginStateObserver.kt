/*
 * Reacts to one of three observed values on a SearchViewModel, chosen by arity: an avatar, a
 * logged-in flag, or an integer id that rebuilds the filters.
 */
package app.library.viewmodel

import com.dorbelia.core.models.Avatar
import kotlin.coroutines.EmptyCoroutineContext

class LoginStateObserver(
    private val viewModel: SearchViewModel,
    private val arity: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (arity) {
            1 -> viewModel.avatarState.setValue(arg as Avatar)
            0 -> {
                val isLoggedIn = arg as Boolean
                // On logout, a non-empty filter state is replaced by an empty map; an already
                // empty state is left as is.
                if (!isLoggedIn && (android.support.v4.media.session.b_2.C(viewModel.filtersState) as Map<*, *>)
                        .isNotEmpty()
                ) {
                    viewModel.filtersState.p(emptyMap<Any?, Any?>())
                }
                if (isLoggedIn && viewModel.currentFilters.isNotEmpty()) {
                    viewModel.filtersState.p(viewModel.currentFilters)
                }
                if (isLoggedIn) {
                    // After login, loans are re-checked by handing reloadCollectionsContinuation
                    // over with EmptyCoroutineContext.
                    com.bumptech.glide.c.O(EmptyCoroutineContext) { reloadCollectionsContinuation(viewModel) }
                }
            }
            else -> {
                // Every arity other than 0 or 1 lands here and casts arg to Int, so an id of -1
                // leaves filterMap and filtersFlow untouched.
                val id = arg as Int
                if (id != -1) {
                    val filterMap = viewModel.buildFilters(id)
                    viewModel.filterMap = filterMap
                    viewModel.filtersFlow.p(filterMap)
                }
            }
        }
    }
}
