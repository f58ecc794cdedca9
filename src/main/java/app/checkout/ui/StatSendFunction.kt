/*
 * Packs two unrelated operations behind one four-argument function type, selected by kind. Kind 0
 * treats the receiver as EvmeRiaViewModel and builds a PaperStatEntry for a checkout. It then adds
 * that entry's map, extended with app version and device info, as a new document in the user's
 * evmeria collection. Any other kind forwards filters and flags to
 * SearchViewModel.searchWithFilters with the caller's continuation and returns that result.
 */
package app.checkout.ui

import app.dorbelia.prefs.AppLogger
import app.evmeria.EvmeRiaViewModel
import app.search2.SearchViewModel
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.PaperStatEntry
import kotlin.coroutines.Continuation

class StatSendFunction(
    private val receiver: Any,
    private val kind: Int
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        arg1: Any?,
        arg2: Any?,
        arg3: Any?,
        arg4: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val span = arg1 as EvmeRiaCheckout
                // Numbers are converted with toLong and toInt, so boxed Int, Long or Double
                // arguments are all accepted, and a Double is truncated.
                val gate = (arg2 as Number).toLong()
                val item = (arg3 as Number).toInt()
                val type = (arg4 as Number).toInt()
                val repo = receiver as EvmeRiaViewModel
                val id = span.id
                val pos = gate
                val typeExtra = item
                val versionExtra = type

                // The second argument becomes the position, the third the page and the fourth the
                // type.
                val stat = PaperStatEntry(
                    type = versionExtra,
                    page = typeExtra,
                    pos = pos,
                    checkoutId = id
                )

                val evmeRiaRepository = repo.evmeRiaRepository
                val map = stat.map
                val version = evmeRiaRepository.version
                val populatedMap = map + ("bb_version" to version.versionAndBuild) +
                    ("device_type" to version.deviceInfo)

                val uid = evmeRiaRepository.currentUserId()
                evmeRiaRepository.firestoreRefs.userCollection(uid, "evmeria").path

                populatedMap.toString()

                // Exceptions thrown while building or starting the write are logged rather than
                // propagated. A result reported later, success or failure, reaches onStatSent
                // through the completion listener.
                try {
                    val uid2 = evmeRiaRepository.currentUserId()
                    evmeRiaRepository.firestoreRefs.userCollection(uid2, "evmeria").add(populatedMap)
                        .addOnCompleteListener { evmeRiaRepository.onStatSent(it) }
                } catch (e: Throwable) {
                    AppLogger.logError(evmeRiaRepository.tag, "sendStat catch $e")
                }
                return Unit
            }
            else -> {
                val filters = arg1 as Map<*, *>
                val sortFlag = arg2 as Boolean
                val output = arg3 as Boolean
                val continuation = arg4 as Continuation<*>
                val vm = receiver as SearchViewModel

                // The suspend reference is called with the caller's continuation
                @Suppress("UNCHECKED_CAST")
                val search = vm::searchWithFilters as (Map<*, *>, Boolean, Boolean, Continuation<*>) -> Any?
                return search(filters, sortFlag, output, continuation)
            }
        }
    }
}
