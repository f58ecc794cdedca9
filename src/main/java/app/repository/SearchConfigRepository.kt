package app.repository

import app.firebase.FirebaseProjects
import app.firebase.RemoteConfigRepository
import app.firebase.RemoteConfigValues
import com.dorbelia.core.models.AppSearchConfig
import com.dorbelia.core.models.AppVersionFreshness
import com.dorbelia.core.models.BBVersion
import com.dorbelia.core.models.BaselineVersions
import io.reactivex.rxjava3.core.Observable

/**
 * The settings the selected project's Remote Config gives the app: the App Search engine the book
 * search and its suggestions ask, and how the installed version stands against the supported ones.
 */
class SearchConfigRepository(
    val bbVersion: BBVersion,
    val projects: FirebaseProjects,
    val remoteConfig: RemoteConfigRepository,
) {
    @JvmField
    val tag: String = "SearchConfigRepository"

    /** The installed version, the baseline that "supported_versions" is compared with. */
    @JvmField
    val baselineVersions: BaselineVersions = BaselineVersions(bbVersion.version, bbVersion.version)

    /** The config values, each time a fetch ends. */
    val config: Observable<RemoteConfigValues> get() = remoteConfig.configUpdates

    val observeSupportPaths: Observable<RemoteConfigValues> get() = remoteConfig.supportPaths

    /** Below the minimum, below the recommended version, or fresh enough. */
    val versionState: Observable<AppVersionFreshness> =
        remoteConfig.configUpdates.map(VersionFreshnessMapper(this)).map { it as AppVersionFreshness }

    /** The App Search engine of the book search, once the config holds one. */
    val searchBooksConfig: Observable<AppSearchConfig> =
        remoteConfig.configUpdates.filter { it.containsKey(APP_SEARCH_HOST) }
            .map { values -> AppSearchConfig.fromMap(values.mapValues { it.value.asString() }) }

    /** The suggestions ask the same App Search engine as the book search. */
    val searchAppMetaConfig: Observable<AppSearchConfig> get() = searchBooksConfig

    companion object {
        const val APP_SEARCH_HOST = "app_search_host"
    }
}
