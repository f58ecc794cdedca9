/*
 * Adapts MyListBook.fromMap to a two-argument function, which MyListTop50Mapper hands to
 * observeQuery.
 */
package app.search

import com.dorbelia.core.models.MyListBook

// Function reference to MyListBook.fromMap(map, id)
class MyListBookFromMapFn : Function2<Map<String, Any?>, String, MyListBook?> {
    override fun invoke(p: Map<String, Any?>, d: String): MyListBook? = MyListBook.fromMap(p, d)
}
