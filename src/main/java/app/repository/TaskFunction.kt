/*
 * Bundles several unrelated jobs into one Rx function, chosen by the integer kind and driven by
 * two untyped fields, target and payload, whose meaning changes with kind. Constructors set the
 * three fields once, and apply then casts them for its branch. Kind 0 maps a device stream, kind 1
 * loads each listed user's opened books inside an interval, and every other kind builds a
 * multi-field search suggestion request. The PlatformInfo constructor detects Unity or Flutter,
 * createMarker creates a named file, and toString returns the payload for kind 4.
 */
package app.repository

import android.content.ComponentName
import android.content.Context
import android.util.Log
import app.barcode.ResponseMapper
import app.core.ApiHelper
import app.library.viewmodel.OrganizationBookMapper
import app.search.SearchConfigFunction
import app.search2.PlatformInfo
import app.search2.SearchResponseMapper
import app.search2.SearchViewModel
import com.dorbelia.core.models.FilterType
import com.dorbelia.core.models.OpenedBook
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.PublicUserInfo
import com.dorbelia.core.models.SearchField
import com.dorbelia.core.models.SearchSuggestionsRes
import com.dorbelia.core.models.UserFiltersResult
import firestore.QueryObservers
import io.reactivex.functions.Function
import java.io.File
import kotlinx.coroutines.rx3.asFlow
import java.io.IOException
import java.io.Serializable
import org.joda.time.Interval
import org.json.JSONArray
import org.json.JSONObject
import rx.RxConverters

class TaskFunction : Function<Any?, Any?> {
    /**
     * Branch selector: 0 and 1 have their own apply branches, any other value runs the search
     * branch, and 4 also changes toString.
     */
    val kind: Int
    /**
     * Meaning depends on kind: a DeviceManager for 0, a StatsRepository for 1, a SearchViewModel
     * for the search branch, or the Unity version string or null after platform detection.
     */
    val target: Any?
    val payload: Any?

    constructor(target: Any?, payload: Serializable, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    /**
     * Only the argument order and the payload's declared type differ from the constructor above;
     * kind is still chosen by the caller.
     */
    constructor(payload: String, kind: Int, target: Any?) {
        this.kind = kind
        this.payload = payload
        this.target = target
    }

    /**
     * Always sets kind 5 and keeps the callback and component name; the service argument is not
     * stored (nor typed: its R8 name e.c is also a package of the app).
     */
    constructor(service: Any?, callback: Any?, componentName: ComponentName) {
        this.kind = 5
        this.target = callback
        this.payload = componentName
    }

    // Detects the development platform: payload holds the platform name, target the Unity version if any
    constructor(platformInfo: PlatformInfo) {
        this.kind = 3
        // A nonzero result is used as the id of a string resource holding the Unity version; zero
        // passes detection on to the Flutter check.
        val resourceId = x9.g_2.e(platformInfo.context as Context, "com.google.firebase.crashlytics.unity_version", "string")
        val context = platformInfo.context as Context
        if (resourceId != 0) {
            this.payload = "Unity"
            val version = context.resources.getString(resourceId)
            this.target = version
            val message = "Unity Editor version is: $version"
            // Priority 2 is Log.VERBOSE, so the version is logged only when verbose logging is
            // enabled for this tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var isFlutter = false
            // With no asset manager, isFlutter stays false and the platform is left unknown.
            if (context.assets != null) {
                try {
                    // Only the file's presence matters, so the stream is closed right away; an
                    // open that throws skips the next line.
                    context.assets.open("flutter_assets/NOTICES.Z")?.close()
                    isFlutter = true
                } catch (ignored: IOException) {
                    // no Flutter assets, platform stays unknown
                }
            }
            if (isFlutter) {
                this.payload = "Flutter"
                this.target = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                this.payload = null
                this.target = null
            }
        }
    }

    /**
     * Needs payload to be the marker file name and the File in target's b field to be its
     * directory; createNewFile leaves an existing file as it is, and an IOException is logged
     * rather than rethrown.
     */
    fun createMarker() {
        val name = this.payload as String
        try {
            val fileStore = this.target as C9.c
            File(fileStore.b as File, name).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $name", e)
        }
    }

    /**
     * Reads target and payload once, then casts them and the input by kind: o is unused by kind 0,
     * a list of pairs for kind 1, and a UserFiltersResult otherwise.
     */
    override fun apply(o: Any): Any? {
        val target = this.target
        val payload = this.payload
        return when (this.kind) {
            0 -> {
                // userDevicesFlow is turned into a Flow and passed to RxConverters.toObservable;
                // the result is mapped by a ResponseMapper built from payload and mode 5.
                val mapped = RxConverters.toObservable((target as DeviceManager).userDevicesFlow.asFlow()).k(ResponseMapper(payload as String, 5))
                Rb.A_2(mapped, 3).r()
            }
            1 -> {
                val stats = o as List<*>
                // Each input element is a Pair whose first is a PublicUserInfo; only its id is
                // kept, so duplicate users give duplicate queries.
                val uids = stats.map { ((it as Pair<*, *>).first as PublicUserInfo).id }
                val repository = target as StatsRepository
                val interval = payload as Interval
                val openedBooks = uids.map { uid ->
                    val collection = repository.firestoreRefs.userDocument(uid).b("opened_books")
                    val start = interval.start.toDate()
                    // Both bounds on last_opened_at are inclusive, so a book opened exactly at the
                    // interval's start or end counts; for a midnight-to-midnight day, both
                    // midnights are included.
                    val fromStart = collection.k(T9.p_2(T9.j_2.a("last_opened_at"), V9.h_2.GREATER_THAN_OR_EQUAL, start))
                    val end = interval.end.toDate()
                    // Documents become OpenedBook objects through fromMap, and each user's stream
                    // is mapped by a ResponseMapper carrying that uid with mode 6.
                    QueryObservers.observe(
                        fromStart.k(T9.p_2(T9.j_2.a("last_opened_at"), V9.h_2.LESS_THAN_OR_EQUAL, end)),
                        OpenedBook.Companion::fromMap
                    ).n(ResponseMapper(uid, 6))
                }
                // Zipping no streams emits nothing, so no users give an empty map of opened books at once.
                val books: Hb.e_2<Any?> = if (openedBooks.isEmpty()) Hb.e_2.m(emptyMap<String, Any?>()) else Hb.e_2.f(openedBooks, ResultCombiner(4))
                // The combined books are mapped by OrganizationBookMapper with mode 1 and the same
                // input list that produced the uids.
                books.n(OrganizationBookMapper(1, stats as List<Organization>))
            }
            else -> {
                val result = o as UserFiltersResult
                // Without valid filters no request is built and an empty SearchSuggestionsRes is
                // returned; an empty query also returns early but keeps the query text.
                if (!result.hasValidFilters) {
                    Hb.m_2.a(SearchSuggestionsRes<Any?>())
                } else {
                    val query = payload as String
                    if (query.length == 0) {
                        Hb.m_2.a(SearchSuggestionsRes<Any?>(query = query))
                    } else {
                        val viewModel = target as SearchViewModel
                        val searchRepository = viewModel.searchRepository
                        // The current filter state is read and its FilterType keys are replaced by
                        // their string keys, the form that applyFilters takes.
                        val filtersByType = android.support.v4.media.session.b_2.C(viewModel.filtersState) as Map<*, *>
                        val filterMap = filtersByType.mapKeys { (it.key as FilterType).key }
                        val userFilters = result.filters
                        val sort = android.support.v4.media.session.b_2.C(viewModel.sortState) as Pair<*, *>
                        val requestBody = JSONObject()
                        val filtersJson = JSONObject()
                        // applyFilters fills filtersJson in place; the same object is then reused
                        // and changed by every field's query below.
                        searchRepository.applyFilters(filterMap as Map<String, List<Any>>, filtersJson, null)
                        // One query per suggestion field; for example, two fields give two queries
                        // in one request body, each searching and returning only its own field.
                        val queries = searchRepository.suggestionFields.map { field: SearchField ->
                            val all = androidx.datastore.preferences.protobuf.k0_2.r0(filtersJson, "all") as? JSONArray
                            // Without an organization filter the user's filters replace the "all" list
                            val filterObject = if (all != null) {
                                // Looks for an element of "all" that has an organizations key; if
                                // one exists, the current filters go out unchanged and userFilters
                                // are not added.
                                val organizationFilter = ApiHelper.jsonArrayToList2(all).firstOrNull {
                                    androidx.datastore.preferences.protobuf.k0_2.r0(it as JSONObject, FilterType.Organizations.key) != null
                                }
                                if (organizationFilter == null) {
                                    // This rewrites the shared filtersJson, so later fields find
                                    // an "all" holding one {any: userFilters} element and write
                                    // the same value again.
                                    filtersJson.put("all", JSONArray().put(JSONObject().put("any", userFilters)))
                                }
                                filtersJson
                            } else {
                                null
                            }
                            // Size 10 caps each field at ten suggestions, ranked by relevance
                            // score in descending order.
                            val searchQuery = mapOf(
                                "query" to query,
                                "page" to mapOf("size" to 10),
                                "result_fields" to mapOf(field.value to mapOf("snippet" to JSONObject(), "raw" to JSONObject())),
                                "search_fields" to mapOf(field.value to JSONObject()),
                                "sort" to mapOf("_score" to "desc")
                            )
                            val withFilters = if (filterObject != null) {
                                searchQuery + ("filters" to filterObject)
                            } else {
                                // With no "all" array, the filters are built from userFilters
                                // alone, whatever else applyFilters wrote into filtersJson.
                                searchQuery + ("filters" to JSONObject().put("all", JSONArray().put(JSONObject().put("any", userFilters))))
                            }
                            JSONObject(withFilters.toMap())
                        }
                        requestBody.put("queries", JSONArray(queries))
                        // The request body and query go with the books search config to
                        // SearchConfigFunction, and the response is mapped by
                        // SuggestionsResultMapper carrying the query.
                        val config = searchRepository.configRepository.searchBooksConfig
                        val configFunction = SearchConfigFunction(searchRepository, query, requestBody)
                        val request = Qb.e_2(config, configFunction, 0)
                        val suggestions = Rb.A_2(request, 3).r().b(app.barcode.SuggestionsResultMapper<Any?>(query, 0))
                        Sb.h_2(suggestions, SearchResponseMapper.emptySuggestions, 3)
                    }
                }
            }
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            // Kind 4 uses payload as its string form; every other kind falls back to the default
            // Any.toString.
            4 -> this.payload as String
            else -> super.toString()
        }
    }
}
