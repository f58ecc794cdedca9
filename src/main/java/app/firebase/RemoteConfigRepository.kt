package app.firebase

import com.dorbelia.core.models.SupportPaths
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

/**
 * The Remote Config of the selected project: each time a project is selected its config is
 * fetched and activated, and its values are published. Callers observe the values under the
 * names below.
 */
class RemoteConfigRepository(val projects: FirebaseProjects) {
    /** The selected project's Remote Config, once a project is selected. */
    val settings: BehaviorSubject<FirebaseRemoteConfig> = BehaviorSubject.create()

    /** The active values; empty until the first fetch ends. */
    val configValues: BehaviorSubject<RemoteConfigValues> = BehaviorSubject.createDefault(RemoteConfigValues(emptyMap()))

    /** True while a fetch runs. */
    val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    // The names the callers observe the values under.
    val values get() = configValues
    val config get() = configValues
    val featureFlags get() = configValues
    val liveConfigValues get() = configValues
    val configUpdates: Hb.e_2<RemoteConfigValues> get() = Hb.e_2(configValues)
    val supportPaths get() = configUpdates
    val observeProjectConfig get() = configUpdates
    val observeMicrosoftAppConfig get() = configUpdates
    val loadingChanges: Observable<Boolean> get() = loading.distinctUntilChanged()

    /** Fetches the selected project's config again and gives its values once that fetch ends. */
    val fetchConfig: Observable<RemoteConfigValues>
        get() = Observable.defer {
            val next = configValues.skip(1).take(1).cache()
            next.subscribe()
            settings.value?.let { fetch(it) }
            next
        }

    init {
        projects.selectedProject.subscribe { fetch(FirebaseRemoteConfig.getInstance(projects.app)) }
    }

    /** Fetches and activates the config, then publishes its values; a failed fetch keeps the last ones. */
    fun fetch(remoteConfig: FirebaseRemoteConfig) {
        settings.onNext(remoteConfig)
        loading.onNext(true)
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            configValues.onNext(RemoteConfigValues(remoteConfig.all))
            loading.onNext(false)
        }
    }

    /** The help page of a feature, from the current values on. */
    fun supportUrl(path: SupportPaths): Observable<String> = configValues.map { it.supportUrl(path.path) }

    /** Whether the values support a feature; the default where they don't say. */
    fun isSupported(values: Map<String, FirebaseRemoteConfigValue>, path: SupportPaths, default: Boolean): Observable<Boolean> =
        Observable.just(RemoteConfigValues(values).isSupported(path.path, default))
}
