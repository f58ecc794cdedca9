package l

import app.repository.GroupRepository
import com.google.firebase.functions.HttpsCallableResult
import io.reactivex.rxjava3.functions.Function

/**
 * The app's lambda that R8 merged into the class l.a_2, as setGroupData maps with it (kind 18, the only one built): the
 * Groups-set_group_data result to the id of the group it updated, "" when the backend names none.
 */
class GroupIdFromResult(private val repository: GroupRepository, private val kind: Int) : Function<HttpsCallableResult, String> {
    override fun apply(result: HttpsCallableResult): String = ((result.data as? Map<*, *>)?.get("id") as? String).orEmpty()
}
