package app.repository

import Sb.c
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.EvmeRiaSearchResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.functions.HttpsCallableResult

/**
 * Hands a PaperBooks function's result to the emitter: kind 1 reads a search (the books in its
 * "results" list), kind 0 a created checkout ("checkout", keyed by "checkoutId"; without one the
 * "reason" fails the emitter). A failed call fails the emitter.
 */
class EvmeRiaTaskListener(
    private val emitter: c<Any>,
    private val owner: EvmeRiaCheckoutRepository,
    private val kind: Int
) : OnCompleteListener<HttpsCallableResult> {
    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<HttpsCallableResult>) {
        if (!task.isSuccessful) {
            emitter.e(task.exception ?: IllegalStateException("${owner.tag}: the call failed"))
            return
        }
        val data = task.result?.data as? Map<String, Any?> ?: emptyMap()
        when (kind) {
            1 -> {
                val results = data["results"] as? List<Map<String, Any?>> ?: emptyList()
                emitter.d(results.map { EvmeRiaSearchResult.fromMap(it, "") })
            }
            else -> {
                val checkout = data["checkout"] as? Map<String, Any?>
                if (checkout == null) {
                    emitter.e(IllegalStateException(data["reason"] as? String ?: "no checkout"))
                } else {
                    emitter.d(EvmeRiaCheckout.fromMap(checkout, data["checkoutId"] as? String ?: ""))
                }
            }
        }
    }
}
