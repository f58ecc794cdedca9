/*
 * Adapts single-argument callbacks to the repository, with kind choosing how the argument is cast
 * and used. Only the last branch returns a value, a small cover URL for the given string; the
 * others return Unit.
 */
package app.main

import androidx.lifecycle.viewModelScope
import com.dorbelia.core.models.BiblioMigrationState
import com.dorbelia.core.models.CoverSize
import kotlinx.coroutines.launch

class ViewModelCallback(private val viewModel: LibraryRepository, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (kind) {
        0 -> {
            viewModel.profileRepository.organizationIdSubject.p(it as String)
            Unit
        }
        1 -> {
            viewModel.onError(it as Throwable)
            Unit
        }
        2 -> {
            // Ignores the argument and starts the load in viewModelScope, so it is cancelled along
            // with the view model.
            viewModel.viewModelScope.launch(block = LoadStateCoroutine(viewModel, null))
            Unit
        }
        3 -> {
            viewModel.migrationState.value = it as BiblioMigrationState
            Unit
        }
        else -> {
            viewModel.coverUtil.coverUrl(it as String, CoverSize.Small)
        }
    }
}
