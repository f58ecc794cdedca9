/*
 * Turns a list of bookshelf ids into one document stream per id and joins them. Branch 0 parses
 * each document as a CollectionBookshelf through CollectionShelfFromMapRef and joins with
 * ResultMapper(22). Any other branch parses StandardBookshelf through StandardBookshelfMapper,
 * applies standardShelfOrDefault to each stream, and joins with OrgShelfConfigMapper bound to the
 * same repository.
 */
package app.repository

import com.dorbelia.core.models.CollectionBookshelf
import com.dorbelia.core.models.StandardBookshelf

class ShelfListMapper2(val repository: BookShelfRepository, val branch: Int) : Kb.f_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? =
        when (branch) {
            0 -> {
                val list = value as List<String>
                // An empty id list never reaches Hb.e_2.f; it is answered directly with a typed
                // empty list.
                if (list.isEmpty()) Hb.e_2.m<List<CollectionBookshelf>>(emptyList())
                else {
                    // Each reference is built with arity 2, flags 0 and the companion as bound
                    // receiver, matching the (map, id) shape that invoke casts and calls.
                    val list2 =
                        list.map { id ->
                            repository.firestoreRefs
                                .bookshelfDocument(id)
                                .transformDistinctFlow(
                                    CollectionShelfFromMapRef(
                                        2,
                                        0,
                                        CollectionBookshelf.Companion::class.java,
                                        CollectionBookshelf.Companion,
                                        "fromMap",
                                        "fromMap(Ljava/util/Map;Ljava/lang/String;)Lcom/dorbelia/core/models/CollectionBookshelf;",
                                    )
                                )
                                .dispatcherOf()
                        }
                    Hb.e_2.f(list2, ResultMapper(22))
                }
                    as
                    Any
            }
            else -> {
                val ids = value as List<String>
                // As in branch 0, no ids yields an empty StandardBookshelf list without building
                // any document stream.
                if (ids.isEmpty()) Hb.e_2.m<List<StandardBookshelf>>(emptyList())
                else {
                    val list =
                        ids.map { id ->
                            val bookshelfDocument = repository.firestoreRefs.bookshelfDocument(id)
                            // Passing the parsed value through standardShelfOrDefault lets a
                            // document that fromMap can't turn into a shelf still yield a value
                            // for the join.
                            val flow =
                                bookshelfDocument
                                    .transformDistinctFlow(
                                        StandardBookshelfMapper(
                                            2,
                                            0,
                                            StandardBookshelf.Companion::class.java,
                                            StandardBookshelf.Companion,
                                            "fromMap",
                                            "fromMap(Ljava/util/Map;Ljava/lang/String;)Lcom/dorbelia/core/models/StandardBookshelf;",
                                        )
                                    )
                                    .n(RepoFunctions.standardShelfOrDefault)
                            flow
                        }
                    // OrgShelfConfigMapper's branch 1 receives the joined per-shelf results and is
                    // given the repository for further lookups.
                    Hb.e_2.f(list, OrgShelfConfigMapper(repository, 1))
                }
                    as
                    Any
            }
        }
}
