package app.elridex

import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.EbookDownloadStatus
import com.dorbelia.core.models.FavoriteGroup
import com.dorbelia.core.models.Group

/** Shared Rx callbacks. [kind] only affects [a]: kind 0 appends the flattened map values to
 *  the list, any other kind keeps the groups whose id is among the favorite group ids. */
class BookListCombiners(private val kind: Int) :
    Kb.b_2<Any, Any, Any>, Kb.f_2<Any, Any>, Kb.g_2<Any> {

    /**
     * Only kind 0 appends; kinds 1 and 2 both filter by favorite group ids.
     */
    override fun a(first: Any, second: Any): Any =
        when (kind) {
            // E.g. [a] plus {x: [b, c]} gives [a, b, c]; the map's value order sets the order of
            // what is appended.
            0 -> (first as List<*>) + (second as Map<*, Iterable<*>>).values.flatten()
            else -> (first as List<Group>).filter { group ->
                (second as List<FavoriteGroup>).map { it.groupId }.contains(group.id)
            }
        }

    /** Collects the array of values, failing on any null element. */
    override fun apply_2(input: Any): Any {
        // Throws on the first null, so a partial list is never passed on.
        val list = (input as Array<*>).map {
            it ?: throw NullPointerException("null cannot be cast to non-null type T")
        }
        return list.toList()
    }

    /** True once the download has finished. */
    override fun test(input: Any): Boolean =
        (input as EbookDownloadStatus).state == DownloadState.Finished

    companion object {
        val MERGE_GROUPS: BookListCombiners = BookListCombiners(0)
        val FILTER_FAVORITE_GROUPS: BookListCombiners = BookListCombiners(1)
        val COLLECT_ALL: BookListCombiners = BookListCombiners(2)
    }
}
