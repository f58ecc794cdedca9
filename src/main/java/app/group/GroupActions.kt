/*
 * Acts as both a mapping function and a consumer for GroupViewModel's Rx chains, with kind
 * choosing what the consumer does. The mapping ignores kind: it turns a Group into the stream of
 * its bookcase document, mapped by ModelMappers(12) and then through RepoFunctions.LIST_OR_EMPTY.
 * As a consumer, kind 1 pushes a JoinCode into joinCodeSubject and kind 2 logs a Throwable under
 * the view model's tag.
 */
package app.group

import android.util.Log
import app.repository.RepoFunctions
import app.ui.compose.transformDistinctFlow
import app.ui.screens.ModelMappers
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.JoinCode
import com.dorbelia.core.models.UserRole

class GroupActions(
    private val viewModel: GroupViewModel,
    private val kind: Int
) : Kb.f_2<Any, Any>, Kb.d_2<Any> {

    override fun apply_2(value: Any): Any {
        val group = value as Group
        val groupRepository = viewModel.groupRepository
        val id = group.id
        // Every instance maps the same way; GroupViewModel builds disableCustomNamesState and
        // bookcaseBooks from this mapping with kind 0.
        return transformDistinctFlow(groupRepository.firestoreRefs.groupBookcaseDocument(id), ModelMappers(12))
            .n(RepoFunctions.LIST_OR_EMPTY)
    }

    override fun b(value: Any) {
        when (kind) {
            1 -> {
                val code = value as JoinCode
                viewModel.tag
                code.id
                viewModel.joinCodeSubject.p(code)
            }
            2 -> {
                // GroupViewModel attaches kind 2 to selectedGroupFlow, so a failure there is
                // logged rather than shown.
                val error = value as Throwable
                Log.e(viewModel.tag, "ERROR observeGroupStats $error")
            }
            else -> {
                val role = value as UserRole
                viewModel.tag
                role.toString()
            }
        }
    }
}
