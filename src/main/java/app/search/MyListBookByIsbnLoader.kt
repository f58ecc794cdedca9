package app.search

import firestore.documentUpdates

// Maps a uid to the stream of the user's MyList entry for the ISBN
class MyListBookByIsbnLoader(
    private val repository: MyListRepository,
    private val isbn: String,
) : Kb.f_2<String, Any?> {

    /**
     * Each uid emission opens a stream on that user's entry for the fixed ISBN.
     */
    override fun apply_2(uid: String): Any? {
        return documentUpdates(
            repository.firestoreRefs.myListEntry(uid, isbn),
            MyListBookFromMapPageFn(),
        )
    }
}
