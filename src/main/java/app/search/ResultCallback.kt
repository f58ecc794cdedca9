/*
 * Adapts Volley responses and errors, and Google Play task results, into success or failure calls
 * on a single reactive.ResultEmitter. The src integer is fixed at construction and picks the
 * branch. onResponse maps JSON into search suggestions, an organization, a search response or a
 * lowercase country code. onComplete turns a task outcome into a boolean or a list of LoanQuotas.
 * Volley errors and failure-listener exceptions are passed on as failures. A failed cast inside
 * onResponse is thrown to the caller instead of reaching the emitter.
 */
package app.search

import androidx.datastore.preferences.protobuf.k0_2
import app.dorbelia.prefs.AppLogger
import app.dorbelia.prefs.CrashlyticsBridge
import app.dorbelia.prefs.DataUtils
import callable.ResultWrapper
import com.android.volley.VolleyError
import com.dorbelia.core.models.LoanPeriod
import com.dorbelia.core.models.LoanPeriodByMaterial
import com.dorbelia.core.models.LoanQuotaValues
import com.dorbelia.core.models.LoanQuotas
import com.dorbelia.core.models.SearchResponse
import com.dorbelia.core.models.SuggestionSearchResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import network.ErrorListener
import network.ResponseListener

// Shared listener for several request kinds; src selects which branch handles the result.
class ResultCallback(val callback: reactive.ResultEmitter, val src: Int) : ResponseListener,
    OnFailureListener, OnCompleteListener<Any?>, ErrorListener {
    /**
     * The response type must match src: src 0 expects a JSONArray and every other value expects a
     * JSONObject. A mismatch throws ClassCastException to the caller, not to the emitter.
     */
    override fun onResponse(response: Any?) {
        when (src) {
            0 -> {
                val response1 = SuggestionSearchResponse.Mapper.fromJSONToSearchBook(response as JSONArray)
                callback.onSuccess(response1)
            }
            1 -> {
                val response2 = SuggestionSearchResponse.Mapper.fromJSONToOrganization(response as JSONObject)
                callback.onSuccess(response2)
            }
            // Search results pass through k0_2.p0 before SearchResponse mapping, and the whole
            // mapped object, facets included, is emitted.
            2 -> {
                val mapped = SearchResponse.Mapper.fromJSON(k0_2.p0(response as JSONObject))
                val totalBooks = mapped.facets.totalBooks
                callback.onSuccess(mapped)
            }
            else -> {
                // JSONObject.get throws JSONException when country is absent, and a non-string
                // value fails the cast; neither case is caught here.
                val value = (response as JSONObject)["country"] as String
                val countryCode = value.lowercase(Locale.ROOT)
                callback.onSuccess(countryCode)
            }
        }
    }

    /**
     * Handles every src the same way. The message, or an empty string when it is null, is recorded
     * under the GeoLocation tag before the error is forwarded.
     */
    override fun onErrorResponse(error: VolleyError) {
        val crashlytics = CrashlyticsBridge.instance
        AppLogger.recordException("GeoLocation", "Response.ErrorListener: " + (error.message ?: ""))
        callback.onFailure(error)
    }

    override fun onComplete(task: Task<Any?>) {
        when (src) {
            // Reports true on success. A failed task that carries no exception still fails, with a
            // generic "unknown" exception.
            10 -> {
                if (task.isSuccessful) {
                    callback.onSuccess(true)
                } else {
                    val throwable = task.exception ?: Exception("unknown")
                    callback.onFailure(throwable)
                }
            }
            // Never fails: the task's own success flag is the emitted value.
            5 -> {
                callback.onSuccess(task.isSuccessful)
            }
            // Emits true whatever the task outcome, so a failed task is not visible to the
            // emitter.
            7 -> {
                callback.onSuccess(true)
            }
            else -> {
                // The default branch reads loan quotas. The task result must be a ResultWrapper
                // whose value is a list of maps, one map per organization.
                if (task.isSuccessful) {
                    try {
                        val decreaseLoans = task.result as ResultWrapper
                        val map = decreaseLoans.value as List<Map<String, Any>>
                        val result = map.map {
                            // orgId, orgName and the quota maps are required; missing combined
                            // counts become 0, missing ancestors an empty list, and splitOnFormat
                            // defaults to true. The keys combinedCurrentConcurrentLoans and
                            // combinedCurrentMonthlyLoans feed combinedCurrentLoans and combinedMonthlyLoans.
                            @Suppress("UNCHECKED_CAST")
                            LoanQuotas(
                                orgId = it["orgId"] as String,
                                orgName = it["orgName"] as String,
                                ancestors = it["ancestors"] as? List<String> ?: emptyList(),
                                maxUserLoans = LoanQuotaValues.fromMap(it["maxUserLoans"] as Map<String, Any>),
                                maxConcurrentUserLoans = LoanQuotaValues.fromMap(it["maxConcurrentUserLoans"] as Map<String, Any>),
                                currentConcurrentLoans = LoanQuotaValues.fromMap(it["currentConcurrentLoans"] as Map<String, Any>),
                                currentMonthlyLoans = LoanQuotaValues.fromMap(it["currentMonthlyLoans"] as Map<String, Any>),
                                maxUserLoansPeriod = LoanPeriodByMaterial.fromMap(it["maxUserLoansPeriod"] as Map<*, *>),
                                combinedCurrentLoans = DataUtils.toLong(it["combinedCurrentConcurrentLoans"]) ?: 0L,
                                combinedMonthlyLoans = DataUtils.toLong(it["combinedCurrentMonthlyLoans"]) ?: 0L,
                                combinedMaxConcurrentUserLoans = DataUtils.toLong(it["combinedMaxConcurrentUserLoans"]) ?: 0L,
                                combinedMaxUserLoans = DataUtils.toLong(it["combinedMaxUserLoans"]) ?: 0L,
                                combinedMaxUserLoansPeriod = LoanPeriod.fromMap(it["combinedMaxUserLoansPeriod"] as Map<*, *>),
                                splitOnFormat = it["splitOnFormat"] as? Boolean ?: true
                            )
                        }
                        callback.onSuccess(result)
                    } catch (e: Throwable) {
                        // Any cast or missing-key failure while mapping, such as a null orgId,
                        // ends here. One bad entry therefore fails the whole list rather than
                        // being skipped.
                        callback.onFailure(e)
                    }
                } else {
                    // A failed task without an exception gets a message naming getLoanQuotas.
                    val throwable = task.exception ?: Exception("getLoanQuotas: unknown error")
                    callback.onFailure(throwable)
                }
            }
        }
    }

    /**
     * Every src branch forwards the exception unchanged.
     */
    override fun onFailure(e: Exception) {
        when(src) {
            3 -> {
                callback.onFailure(e)
            }
            4 -> {
                callback.onFailure(e)
            }
            else -> {
                callback.onFailure(e)
            }
        }
    }

}
