/*
 * Branch 0 expands each CollectionBookshelf into a stream that pairs the shelf with the material
 * collections loaded for its collectionIds, then passes all of those to Hb.e_2.f with
 * ResultMapper(23). An empty shelf list short-circuits to an empty list. Any other branch takes
 * the result array and passes its elements, each asserted non-null, to filterActiveShelves.
 */
package app.repository

import com.dorbelia.core.models.CollectionBookshelf

class ShelfCollectionMapper(val repository: BookShelfRepository, val branch: Int) : Kb.f_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? =
        when (branch) {
            0 -> {
                val list = value as List<CollectionBookshelf>
                if (list.isEmpty()) Hb.e_2.m<List<CollectionBookshelf>>(emptyList())
                else {
                    val list2 =
                        list.map { shelf: CollectionBookshelf ->
                            val ids = shelf.collectionIds
                            val infos =
                                ids.map { id ->
                                    repository.loadMaterialCollection(id)
                                }
                            val joined = Hb.e_2.f(infos, ResultMapper(24))
                            // The shelf is zipped with its joined collections through
                            // RepoFunctions.shelfWithCollections, so each result carries both.
                            val zipped = Hb.e_2.e(Hb.e_2.m(shelf), joined, RepoFunctions.shelfWithCollections)
                            zipped
                        }
                    Hb.e_2.f(list2, ResultMapper(23))
                }
            }
            else -> {
                val results = value as Array<*>
                repository.filterActiveShelves(results.asIterable().map { it!! } as List<Any?>)
            }
        }
}
