package app.search

// Maps a uid to the first 50 MyList books ordered by `added`
class MyListTop50Mapper(private val repository: MyListRepository) : Kb.f_2<String, Any?> {

    override fun apply_2(uid: String): Any? {
        val service = repository.firestoreService
        // Only the first 50 entries ordered by added are requested; later ones never appear here.
        val query = repository.firestoreRefs.myListCollection(uid).g("added").e(50L)
        val mapper = MyListBookFromMapFn()
        return service.observeQuery(query, mapper)
    }

}
