package app.evmeria

import app.dorbelia.prefs.Optional
import app.repository.PaperStatsMapper
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.PaperStats
import com.dorbelia.core.models.Profile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import rxfirestore.mapDocumentChanges
import rxfirestore.mapFlowWithTransform

// What the paper-book reader screen reads from its view model, as flows over the checkout handed
// to refreshSubject and the signed-in user in profileSubject. Each flow is made once a view model,
// so the screen, which reads them on every composition, keeps collecting the same flow.
private val made = java.util.WeakHashMap<EvmeRiaViewModel, MutableMap<String, Flow<*>>>()

@Suppress("UNCHECKED_CAST")
private fun <T> EvmeRiaViewModel.once(name: String, make: () -> Flow<T>): Flow<T> =
    synchronized(made) { made.getOrPut(this) { HashMap() }.getOrPut(name, make) as Flow<T> }

/** The checkout being read, as stored under the user's paper_book_checkouts (it follows changes). */
val EvmeRiaViewModel.checkout: Flow<EvmeRiaCheckout>
    get() = once("checkout") { refreshSubject.switchMap { evmeRiaRepository.getCheckout(evmeRiaRepository.currentUserId(), it.id) }
        .map { it as EvmeRiaCheckout }.asFlow() }

/** False once the checkout has loaded; the screen starts from true. */
val EvmeRiaViewModel.isLoading: Flow<Boolean>
    get() = once("isLoading") { checkout.map { false } }

/** The signed-in reader's profile document. */
val EvmeRiaViewModel.profile: Flow<Profile>
    get() = once("profile") { profileSubject.filter { it.value != null }.switchMap { user ->
        mapDocumentChanges(evmeRiaRepository.firestoreRefs.userDocument(user.value!!.uid)) { data, key -> Profile.fromMap(data, key) }
    }.filter { it.value != null }.map { it.value!! }.asFlow() }

/**
 * Today's paper stats of the checkout: its "evmeria" entry in the user's reading_stats document of
 * [EvmeRiaViewModel.todayDate]; zero pages and seconds until one is stored.
 */
@Suppress("UNCHECKED_CAST")
val EvmeRiaViewModel.stats: Flow<PaperStats>
    get() = once("stats") { refreshSubject.switchMap { checkout ->
        val uid = evmeRiaRepository.currentUserId()
        val day = evmeRiaRepository.firestoreRefs.userDocument(uid).collection("reading_stats").document(todayDate)
        mapFlowWithTransform(day) { data, key -> key to data }
            .map { PaperStatsMapper(evmeRiaRepository, checkout.id).apply(it as Optional<Pair<String, Map<String, Any?>>>) }
    }.map { it.value ?: PaperStats(todayDate, null, 0, 0L) }.asFlow() }

/** The cover of a book by its ISBN. */
fun EvmeRiaViewModel.getCoverUrl(isbn: String): String = coverUtil.getCoverUrl(isbn)
