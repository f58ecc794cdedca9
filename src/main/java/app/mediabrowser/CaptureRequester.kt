package app.mediabrowser

import app.firebase.RemoteConfigRepository
import com.dorbelia.core.models.SupportPaths
import io.reactivex.rxjava3.functions.Function

/**
 * Maps a Remote Config loading change to whether the config supports [path] (kind 5, the book
 * page's configFlow); [default] holds where the values don't say.
 */
class CaptureRequester(
    private val kind: Int,
    private val remoteConfig: RemoteConfigRepository,
    private val path: SupportPaths,
    private val default: Boolean,
) : Function<Boolean, Boolean> {
    override fun apply(loading: Boolean): Boolean = when (kind) {
        5 -> remoteConfig.configValues.value?.isSupported(path.path, default) ?: default
        else -> throw IllegalArgumentException("CaptureRequester kind $kind")
    }
}

/**
 * Kind 7, a click on a search result: POSTs [event] (query, document_id, request_id, tags) to the
 * search config's /click through the request manager it is applied to ([default] is kind 5's).
 */
fun CaptureRequester(
    kind: Int,
    repository: app.search.SearchRepository,
    event: org.json.JSONObject,
    default: Boolean,
): Function<app.dorbelia.prefs.RequestManager, io.reactivex.rxjava3.core.CompletableSource> {
    require(kind == 7) { "CaptureRequester kind $kind" }
    return Function { manager ->
        repository.configRepository.searchBooksConfig.firstOrError().flatMapCompletable { config ->
            io.reactivex.rxjava3.core.Completable.create { emitter ->
                val onResponse = object : network.ResponseListener {
                    override fun onResponse(response: Any?) = emitter.onComplete()
                }
                val onError = object : network.ErrorListener {
                    override fun onErrorResponse(error: com.android.volley.VolleyError) {
                        emitter.tryOnError(error)
                    }
                }
                val url = repository.endpointFor(config) + "/click"
                manager.addToQueue(app.search.AppSearchRequest(url, event, repository.authHeaders(config), onResponse, onError))
            }
        }
    }
}
