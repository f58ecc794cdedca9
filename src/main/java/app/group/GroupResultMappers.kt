package app.group

import app.repository.GroupRepository
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.JoinCode
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function

/** Publishes a group call's result on the view model: a join code (kind 0 a new one, kind 1 the valid one) or the group. */
class GroupMapper(private val viewModel: GroupViewModel, private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any {
        if (value is JoinCode) viewModel.joinCodeSubject.p(value) else viewModel.groupSubject.p(value as Group)
        return value
    }
}

/** A failed group call: its message goes to the view model's error message, and the failure becomes the result. */
class GroupErrorMapper(private val viewModel: GroupViewModel, private val kind: Int) : Function<Throwable, Any> {
    override fun apply(error: Throwable): Any {
        viewModel.errorMessageSubject.p(error.message ?: "")
        return error
    }
}

/** Whether the group call worked (its result is not a failure). */
class GroupLoadStateMapper(private val viewModel: GroupViewModel, private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = value !is Throwable
}

/** A failed update of a group's members or settings: logged in the repository's name, and the update counts as done. */
class GroupMembersHandler(private val repository: GroupRepository) : Function<Throwable, CompletableSource> {
    override fun apply(error: Throwable): CompletableSource {
        android.util.Log.w("GroupRepository", "group update failed: ${error.message}")
        return Completable.complete()
    }
}
