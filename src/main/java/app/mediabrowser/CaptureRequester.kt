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
