/*
 * Works out which books are available from a set of libraries, and reads shelf indexes and shelf
 * books, by combining many live NetworkService reads into RxJava streams. isBooksAvailable drives
 * the main path: it adds the libraries' parents, reads per-library material availability, appends
 * click availability from material prices checked against budgets, and reduces this to one answer
 * per ISBN. When Bokbasen orgs are found, it posts to the Bokbasen check through the Volley queue
 * and overlays the ISBNs it reports. Most fan-outs use combineLatest, so a result appears only
 * after every inner stream has emitted, and it is recomputed whenever any of them changes.
 */
package com.dorbelia.library.repositories

import android.util.Log
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.dorbelia.services.network.NetworkService
import com.android.volley.RequestQueue as HttpRequestQueue
import com.dorbelia.core.models.BookType
import com.dorbelia.core.models.IBookIsbnAndType
import com.dorbelia.library.BuildConfig
import com.dorbelia.library.extensions.unwrap
import com.dorbelia.library.extensions.unwrap as unwrapSingle
import com.dorbelia.library.models.AvailableMaterialResponse
import com.dorbelia.library.models.MaxBudget
import com.dorbelia.library.models.ShelfBook
import com.dorbelia.library.models.ShelfIndex
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.combineLatest
import io.reactivex.rxkotlin.zip
import io.reactivex.schedulers.Schedulers
import kotlin.Pair
import kotlin.jvm.internal.Ref
import org.joda.time.Instant
import org.json.JSONArray
import org.json.JSONObject

/**
 * Pairs a book with one yes/no outcome, such as whether a material_ages node exists for it or
 * whether its price fits a click budget.
 */
private typealias AvailabilityCheckRequestPair = Pair<IBookIsbnAndType, Boolean>

/**
 * networkService serves every read except the Bokbasen check, which goes as a POST through
 * httpRequestQueue.
 */
class ShelfRepository(val networkService: NetworkService, private val httpRequestQueue: HttpRequestQueue) {

    // Gates only the stage timing logs in isBooksAvailable and ShelfElapsedLogger; the other Log
    // calls in this class run regardless.
    var loggingEnabled: Boolean = false

    val logTag: String = this.javaClass.simpleName

    // Single read of bookshelves/path mapped by ShelfIndex.Mapper, then passed through the unwrap
    // extension imported as unwrapSingle.
    fun getShelfIndex(path: String): Single<ShelfIndex> {
        return networkService.fetchObject("bookshelves/$path", ShelfIndex.Mapper::fromJSON)
            .unwrapSingle()
    }

    fun shelfBooksObservable(
        primaryLibraryId: String,
        currentCurater: String,
        shelfId: String,
        page: Int
    ): Observable<List<ShelfBook>> {
        // Live list for one page of the shelf's books, rebuilt by ShelfBook.Mapper on each
        // emission.
        return networkService.observeList(
            "bookshelves/$primaryLibraryId/shelves/$shelfId/books",
            page,
            ShelfBook.Mapper::fromJSON
        )
    }

    // Entries are ordered by their "order" child starting at 0, and the list takes the values in
    // the map's iteration order.
    fun shelfIndicesObservable(primaryLibraryId: String, currentCurater: String): Observable<List<ShelfIndex>> =
        networkService.observeByOrder(
            "bookshelves/$primaryLibraryId/indexes/$currentCurater",
            "order",
            0,
            ShelfIndex.Mapper::fromJSON
        ).map { it.values.toList() }


    // One parent-list stream per id; on each change the lists are flattened and deduplicated in
    // first-seen order, so [x, p] and [p, y] give [x, p, y].
    fun fetchLibraryParents(libraryIds: List<String>): Observable<List<String>> =
        libraryIds
            .map { networkService.observeStringList("library_parents/$it") }
            .combineLatest { it.flatten().distinct() }


    // Keeps, in input order, the ids whose click-organisation node exists, and re-filters whenever
    // any existence flag changes.
    private fun fetchOrganizationClickIds(
        allLibraryIds: Collection<String>
    ): Observable<List<String>> =
        allLibraryIds
            .map { libraryId ->
                networkService.valueExists("search/click/organizations/$libraryId").map { libraryId to it }
            }
            .combineLatest { results -> results.filter { it.second }.map { it.first } }


    // combineLatest over no sources completes without emitting, so an empty id list emits an empty
    // map directly to keep downstream stages running.
    private fun getBudgets(libraryIds: List<String>): Observable<Map<String, MaxBudget>> =
        if (libraryIds.isEmpty()) Observable.just(emptyMap()) else libraryIds
            .map { libraryId ->
                networkService.observeObject(
                    "search/click/organization_max_price/$libraryId",
                    MaxBudget.Mapper(null)::fromJSON
                )
                    .unwrap()
                    .map { libraryId to it }
            }
            .combineLatest { it.toMap() }

    // Makes one boolean stream per (library, book) pair, so 2 libraries and 3 books mean 6 reads,
    // and groups the results by library and then by book, e.g. {a: {x: true}, b: {x: false}}.
    fun fetchMaterialAvailabilityByLibrary(
        libraryIds: List<String>,
        books: List<IBookIsbnAndType>
    ): Observable<Map<String, Map<IBookIsbnAndType, Boolean>>> {

        val isAvailableCheckRequest = libraryIds.flatMap { libraryId ->
            books.map { book ->
                val url = "search/available_material/$libraryId/material/${book.isbn}"
                // Each pair's mapping and the combining below run on the io scheduler.
                val request = networkService.observeBoolean(url).observeOn(Schedulers.io())
                request
                    .map { isAvailable -> libraryId to (book to isAvailable) }
            }
        }

        // Either list being empty leaves no request streams, and combineLatest over none would
        // emit nothing, so an empty map is emitted directly.
        return if (isAvailableCheckRequest.isEmpty()) {
            Observable.just(emptyMap())
        } else {
            isAvailableCheckRequest
                .combineLatest { results ->
                    results.groupBy({ it.first }, { it.second }).mapValues { it.value.toMap() }
                }
        }
    }

    // Per ISBN, true if any org reports the book available: o1 false and o2 true give true.
    // Duplicate ISBNs in books collapse to one key.
    fun checkOrganizationAvailability(
        orgIds: List<String>,
        books: List<IBookIsbnAndType>
    ): Observable<Map<String, Boolean>> =
        orgIds
            .flatMap { orgId ->
                books.map { book ->
                    networkService.observeBoolean("search/organization_available_material/$orgId/material/${book.isbn}")
                        .map { isAvailable -> book to isAvailable }
                }
            }
            .combineLatest { results ->
                books.associate { book -> book.isbn to results.any { it.first.isbn == book.isbn && it.second } }
            }

    // Each lookup is a single-shot string read, so zip emits one map of Bokbasen library id to org
    // once all lookups have produced a value.
    internal fun fetchBokbasenLibraryOrgs(bokbasenLibraryIds: List<String>): Observable<Map<String, String>> =
        bokbasenLibraryIds
            .map { bokbasenLibraryId ->
                networkService.fetchString("bokbasen_library_orgs/$bokbasenLibraryId")
                    .map { bokbasenLibraryId to it }
                    .toObservable()
            }
            .zip { it.toMap() }


    // checkClickBudgetPrices uses the existence of this node as the children's-book flag.
    private fun checkMaterialAges(book: IBookIsbnAndType): Observable<AvailabilityCheckRequestPair> =
        networkService.valueExists(
            "v1/books/${book.isbn}/material_ages",
        ).map { book to it }


    // Collects the maximum prices a book may cost under any budget. Budgets A (adults 100, kids
    // 50) and B (adults 80, no kids, hasOnlyAdultBudget) give [100, 80] for an adult book and [80,
    // 50] for a children's one.
    private fun computeBudgetPrices(
        isChildren: Boolean,
        budgets: Set<MaxBudget>,
        book: IBookIsbnAndType
    ): List<Double> =
        if (book.type == BookType.Audiobook) {
            if (!isChildren) {
                // A missing adult value counts as 0.0, which only a price of 0 or less can fit.
                budgets.map { it.adultsAudiobook ?: 0.0 }
            } else {
                // Children's books use adult budgets only where no children's budget exists, plus all children's budgets
                budgets
                    .filter { it.hasOnlyAdultAudiobookBudget }
                    .filter { it.adultsAudiobook != null }
                    .map { it.adultsAudiobook!! } +
                    budgets
                        .filter { it.kidsAudiobook != null }
                        .map { it.kidsAudiobook ?: 0.0 }
            }
        } else {
            if (!isChildren) {
                // Same rule for non-audiobooks, using the adults and kids fields and
                // hasOnlyAdultBudget.
                budgets.map { it.adults ?: 0.0 }
            } else {
                budgets
                    .filter { it.hasOnlyAdultBudget }
                    .filter { it.adults != null }
                    .map { it.adults!! } +
                    budgets
                        .filter { it.kids != null }
                        .map { it.kids ?: 0.0 }
            }
        }

    // Emits one (book, isClick) pair per book for the given click libraries, recomputed when the
    // age flags, the prices or the budgets change.
    fun checkClickBudgetPrices(
        allLibraryIds: Collection<String>,
        books: Collection<IBookIsbnAndType>
    ): Observable<List<AvailabilityCheckRequestPair>> {
        Log.d(logTag, "checkClickBudget $allLibraryIds")
        // Without libraries or books there is nothing to combine, and combineLatest over no
        // sources would never emit.
        if (allLibraryIds.isEmpty() || books.isEmpty()) {
            return Observable.just(emptyList())
        }

        // Keyed by book: true when the book has material ages, which is treated as a children's
        // book.
        val isChildrensBookObservables = books
            .map { book ->
                checkMaterialAges(
                    book = book
                )
            }
            .combineLatest { it.toMap() }
            .doOnNext { Log.d(logTag, "isChildrensBookObservables doOnNext ${it.map { it.key.isbn }}") }

        // Keyed by ISBN, so books that share an ISBN share one price.
        val materialPricesObservables = books
            .map { book ->
                fetchMaterialPrice(book.isbn)
            }
            .combineLatest { it.toMap() }
            .doOnNext {
                Log.d(logTag, "materialPricesObservables doOnNext $it")
            }

        /**
         * We use the material prices and the isChildren observabvles, if the material price <= max budget
         * then we return a positive result
         */
        val isAvailableForClickObservable =
            Observable
                .combineLatest(
                    isChildrensBookObservables,
                    materialPricesObservables,
                    fetchOrganizationClickIds(allLibraryIds)
                        .doOnNext { Log.d(logTag, "librariesWithBudget doOnNext $it") }
                        .switchMap { libraryIds -> getBudgets(libraryIds) },
                    Function3 { isChildrenBooks: Map<IBookIsbnAndType, Boolean>, prices: Map<String, Double>, maxBudgets: Map<String, MaxBudget> ->
                        val flatBudgets = maxBudgets.values.toSet()
                        // Putting budgets into a set merges equal budgets before the price lists
                        // are built.
                        val clickRes = if (flatBudgets.isNotEmpty()) {
                            isChildrenBooks.map { (book, isChildren) ->
                                val budgetPrices = this.computeBudgetPrices(isChildren, flatBudgets, book)
                                val price = prices[book.isbn]
                                // A book with price 90 and budget prices [100, 80] is
                                // click-available, because 90 <= 100.
                                val isClick = if (price != null) {
                                    budgetPrices.any { price <= it }
                                } else {
                                    false
                                }

                                book to isClick
                            }
                        } else {
                            // With no budgets every book maps to false.
                            isChildrenBooks.map {
                                it.key to false
                            }
                        }

                        clickRes
                    }
                )

        return isAvailableForClickObservable
    }

    private fun checkExcludedMaterials(
        libraryIds: List<String>,
        books: List<IBookIsbnAndType>
    ): Observable<Map<String, Map<String, Boolean>>> =
        libraryIds
            .map { libraryId ->
                networkService.observeBoolean("search/click/organizations/$libraryId")
                    .switchMap {
                        // Each flag emission replaces the per-book exclusion streams and emits
                        // (libraryId, isbn to isExcluded).
                        books
                            .map { book ->
                                isExcludedOnLibraryRequest(libraryId, book.isbn)
                                    .map { (_, isExcluded) -> book.isbn to isExcluded }
                            }
                            .combineLatest { libraryId to it.toMap() }
                    }
            }
            .combineLatest { it.toMap() }

    /** Per library: isbn to whether the book is click-based there (a click library, and the book not excluded). */
    fun fetchOrganizationClickMaps(libraryIds: List<String>, isbns: List<IBookIsbnAndType>): Observable<Map<String, Map<String, Boolean>>> =
        libraryIds
            .map { libraryId ->
                networkService.observeBoolean("search/click/organizations/$libraryId")
                    .switchMap(ClickLibShelfCombiner(libraryId, this, isbns))
            }
            .combineLatest { it.toMap() }

    // Per library, the value of its search/click/material flag; isBooksAvailable keeps only ids
    // whose flag is true.
    private fun checkMaterialClicksRequest(libraryIds: List<String>): Observable<Map<String, Boolean>> =
        libraryIds
            .map { libraryId ->
                networkService.observeBoolean("search/click/material/$libraryId")
                    .map { libraryId to it }
            }
            .combineLatest { it.toMap() }

    // True when an exclusion node exists for the ISBN at that library, logged when true.
    fun isExcludedOnLibraryRequest(libraryId: String, isbn: String): Observable<Pair<String, Boolean>> =
        networkService.valueExists("search/click/excluded/$libraryId/$isbn")
            .map { value ->
                if (value) {
                    Log.d(logTag, "$isbn is excluded on $libraryId")
                }

                libraryId to value
            }


    fun checkBokBasenAvailabilityRequest(libraryIds: List<String>, isbns: List<String>): Single<AvailableMaterialResponse> =
        try {
            // The body lists libraries and materials as JSON arrays and sets staging to true for
            // staging and debug build types.
            val params = JSONObject().apply {
                put("libraries", JSONArray(libraryIds))
                put("materials", JSONArray(isbns))
                val isStaging = BuildConfig.BUILD_TYPE == "staging" || BuildConfig.BUILD_TYPE == "debug"
                put("staging", isStaging)
            }

            // Nothing is queued until subscription, and each subscription queues a new POST whose
            // response is mapped to one AvailableMaterialResponse.
            Single.create<AvailableMaterialResponse> { emitter ->
                val request = JsonObjectRequest(
                    Request.Method.POST,
                    "https://core.library-service.example/bokbasen_availability/check",
                    params,
                    Response.Listener { res ->
                        Log.d(logTag, "checkBokBasenAvailability res $res")
                        emitter.onSuccess(AvailableMaterialResponse.Mapper.fromJSON(res))
                    },
                    Response.ErrorListener { error ->
                        Log.e(logTag, error.message ?: "")
                        // A Volley error fails the Single with that error.
                        emitter.onError(error)
                    }
                )

                httpRequestQueue.add(request)
            }
        } catch (e: Throwable) {
            throw e
        }

    // Emits a map of ISBN to availability, re-emitted whenever any read feeding it changes, on the
    // io scheduler.
    fun isBooksAvailable(
        libraryIds: List<String>,
        books: List<IBookIsbnAndType>,
    ): Observable<Map<String, Boolean>> {
        // start and deltaTime feed formatElapsedTime; deltaTime moves forward after each logged
        // stage.
        val start = Instant.now()
        var deltaTime = start
        val isbns = books.map { it.isbn }
        Log.d(logTag, "isBooksAvailable $libraryIds $isbns")
        var bokBasenResponse: AvailableMaterialResponse? = null

        val resolveClicksObservable =
            fetchLibraryParents(libraryIds.toList())
                .doOnNext {
                    if (loggingEnabled) {
                        Log.d(logTag, "libraryIdsIncludingParents doOnNext ${formatElapsedTime(start, deltaTime)} $it")
                        deltaTime = Instant.now()
                    }

                }
                .switchMap { allLibraryIds ->
                    fetchMaterialAvailabilityByLibrary(allLibraryIds, books)
                        .map { availability ->
                            if (loggingEnabled) {
                                Log.d(logTag, "materialAvailability ${formatElapsedTime(start, deltaTime)} $isbns")
                                deltaTime = Instant.now()
                            }
                            // Flattens the per-library maps into (book, available) pairs, one per
                            // library per book, and carries allLibraryIds on to the click and
                            // Bokbasen stages.
                            allLibraryIds to availability.values.flatMap { it.toList() }
                        }
                }
                .switchMap { (allLibraryIds, availability) ->
                    checkMaterialClicksRequest(allLibraryIds)
                        .switchMap { clickLibraries ->
                            checkClickBudgetPrices(clickLibraries.filterValues { it }.keys, books)
                        }
                        .map { clickAvailability ->
                            if (loggingEnabled) {
                                Log.d(logTag, "clickAvailability ${formatElapsedTime(start, deltaTime)} $clickAvailability")
                                deltaTime = Instant.now()
                            }
                            // Click pairs are appended after the material pairs and compete with
                            // them in the reduction below.
                            allLibraryIds to (availability + clickAvailability)
                        }
                }
                .switchMap { (allLibraryIds, availability) ->
                    fetchBokbasenLibraryOrgs(allLibraryIds)
                        .map { bokBasenOrgs ->
                            if (loggingEnabled) {
                                Log.d(logTag, "bokBasenOrgs ${formatElapsedTime(start, deltaTime)} $bokBasenOrgs")
                                deltaTime = Instant.now()
                            }
                            // The Bokbasen org strings become the library list for the Bokbasen
                            // check.
                            availability to bokBasenOrgs.values.toList()
                        }
                }

        val reducedAvailability = resolveClicksObservable.map {
            val (pairs, bokBasenLookup) = it

            // Per ISBN, keeps the first pair that is true, else the first pair: (a: false), (b:
            // true) and (click: false) give true.
            val booksAvailability = pairs
                .groupBy { it.first.isbn }
                .map {
                    val results = it.value
                    if (results.size > 1) {
                        results.firstOrNull { it.second } ?: results.first()
                    } else {
                        results.first()
                    }
                }
                .toMap()

            booksAvailability to bokBasenLookup
        }

        val remoteBokBaseObservable = reducedAvailability
            .switchMap { (booksAvailability, bokBasenLookup) ->
                val availability = booksAvailability.mapKeys { it.key.isbn }
                // Without Bokbasen orgs the local result is emitted and no POST is made.
                if (bokBasenLookup.isEmpty()) {
                    Observable.just(availability)
                } else {
                    // The isbns the response lists as available are marked true in the emitted
                    // map, and a request error terminates the stream.
                    checkBokBasenAvailabilityRequest(bokBasenLookup, availability.keys.toList())
                        .map { response ->
                            bokBasenResponse = response
                            if (loggingEnabled) {
                                Log.d(logTag, "bokBasenAvailability ${formatElapsedTime(start, deltaTime)}")
                                deltaTime = Instant.now()
                            }
                            // Every ISBN the response lists is set to true, overriding a local
                            // false.
                            availability + response.availableMaterials.map { it to true }
                        }
                        .toObservable()
                }
            }

        return remoteBokBaseObservable
            .observeOn(Schedulers.io())
    }


    // With start at 0 ms, last at 1500 ms and now at 2500 ms it gives "Seconds since start 2.5 |
    // Seconds since last 1.0".
    fun formatElapsedTime(start: Instant, last: Instant) = run {
        val now = Instant.now()
        val sinceStart = now.millis.toDouble() - start.millis
        val sinceLast = now.millis.toDouble() - last.millis
        "Seconds since start ${sinceStart / 1000} | Seconds since last ${sinceLast / 1000}"
    }

    // Live price for the ISBN, paired with it for the price map.
    private fun fetchMaterialPrice(isbn: String): Observable<Pair<String, Double>> =
        networkService.observeDouble("search/click/material_prices/$isbn").map { isbn to it }

    // Pairs each emitted flag with a fixed library id.
    private class LibraryIdPairer(private val libraryId: String) : Function<Boolean, Pair<String, Boolean>> {
        override fun apply(it: Boolean): Pair<String, Boolean> = libraryId to it
    }

    // Pairs each emitted flag with a fixed book.
    private class BookTypePairer(private val type: IBookIsbnAndType) : Function<Boolean, Pair<IBookIsbnAndType, Boolean>> {
        override fun apply(it: Boolean): Pair<IBookIsbnAndType, Boolean> = type to it
    }

    // Reads the click flags for the constructor's libraryIds, switches into ClickStatusFilter with
    // the list that includes parents, and logs timing per emission. deltaTime is a shared
    // reference so the logger can move it forward.
    class LibraryShelfLoader<T, R>(
        val repository: ShelfRepository,
        private val libraryIds: List<String>,
        val isbns: List<IBookIsbnAndType>,
        private val start: Instant,
        private val deltaTime: Ref.ObjectRef<Instant>) : Function<List<String>, ObservableSource<out Triple<List<String>, List<IBookIsbnAndType>, Map<String, Map<String, Boolean>>>>> {
        override fun apply(libraryIdsIncludingParents: List<String>): ObservableSource<out Triple<List<String>, List<IBookIsbnAndType>, Map<String, Map<String, Boolean>>>> {
            return repository
                .checkMaterialClicksRequest(libraryIds)
                .switchMap(
                    ClickStatusFilter(
                        this,
                        libraryIdsIncludingParents
                    )
                )
                .doOnNext(ShelfElapsedLogger(this))
        }

        /**
         * Logs the time since start and since the last stage, then moves the shared deltaTime,
         * only when logging is enabled.
         */
        private class ShelfElapsedLogger(val loader: LibraryShelfLoader<*,*>) : Consumer<Triple<List<String>, List<IBookIsbnAndType>, Map<String, Map<String, Boolean>>>> {
            override fun accept(triple: Triple<List<String>, List<IBookIsbnAndType>, Map<String, Map<String, Boolean>>>) {
                if (loader.repository.loggingEnabled) {
                    val message = "isClick(isbnNumbers) doOnNext ${loader.repository.formatElapsedTime(loader.start, loader.deltaTime.element)}"
                    Log.d(loader.repository.logTag, message)
                    loader.deltaTime.element = Instant.now()
                }
            }
        }
    }

    class ShelfResultCollector<T, R> : Function<Array<Any>, R> {

        override fun apply(it: Array<Any>): R {
            // Each element must be a Pair, or the cast throws ClassCastException; duplicate
            // library ids keep the last map.
            return it.asList().map { it as Pair<String, Map<IBookIsbnAndType, Boolean>> }.toMap() as R
        }
    }
}
