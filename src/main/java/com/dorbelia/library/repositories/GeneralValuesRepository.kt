/*
 * Reads app-wide settings from the backend: an optional login configuration from the realtime
 * database, whether this build's hard-coded version meets the server's minimum, and the publish
 * date and URL of the terms. The version checks map each fetched result to a Boolean and treat a
 * fetch failure as supported. Terms values come through valueOrNull and are converted by
 * PublishedDateMapper and TermsUrlMapper, which supply defaults when no value exists.
 */
package com.dorbelia.library.repositories

import android.util.Log
import com.dorbelia.core.utils.Optional
import com.dorbelia.core.utils.onFailure
import com.dorbelia.core.utils.onSuccess
import com.dorbelia.library.models.SupportedVersion
import com.dorbelia.services.network.NetworkService
import com.dorbelia.services.services.RealtimeDatabaseService
import com.google.firebase.database.FirebaseDatabase
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

class GeneralValuesRepository(
        val networkService: NetworkService,
        val realtimeDatabaseService: RealtimeDatabaseService
) {

    private val className = GeneralValuesRepository::class.java.simpleName
    /**
     * Local version, compared with the fetched minimum through >=; the app counts as supported
     * when this value is greater than or equal to the server's.
     */
    private val supportedVersion = SupportedVersion("1.11.0", "1.11.0")

    fun getFeideLoginConfig(): Single<Optional<String>> {
        val ref = FirebaseDatabase.getInstance().reference.child("services/feidelogin")

        return realtimeDatabaseService.observeOptionalSingle(ref)
    }

    fun isAppVersionSupported(): Single<Boolean> {
        return networkService.value(
                "supported_versions/android",
                SupportedVersion.Mapper::fromJSON
        ).map {
            // Starts as true, and the failure branch only logs, so a failed fetch reports the app
            // as supported rather than blocking it.
            var isSupported = true
            it.onSuccess { supportedVersion ->
                Log.d(className, "current: ${this.supportedVersion}, supported: ${supportedVersion.version}, isSupported: ${this.supportedVersion >= supportedVersion}")
                isSupported = this.supportedVersion >= supportedVersion
            }
            it.onFailure { error ->
                Log.d(className, "isAppVersionSupported: Failed to get supported version ${error.message ?: ""}")
            }
            isSupported
        }
    }

    fun observeIsAppVersionSupported(): Observable<Boolean> {
        return networkService.observe(
                "supported_versions/android",
                SupportedVersion.Mapper::fromJSON
        ).map {
            // Same check as isAppVersionSupported, but it runs again on every emission of the
            // observed value, so a change to the server minimum reaches subscribers.
            var isSupported = true
            it.onSuccess { supportedVersion ->
                Log.d(className, "current: ${this.supportedVersion}, supported: $supportedVersion, isSupported: ${this.supportedVersion >= supportedVersion}")
                isSupported = this.supportedVersion >= supportedVersion
            }
            it.onFailure { error ->
                Log.d(className, "observeIsAppVersionSupported: Failed to get supported version ${error.message ?: ""}")
            }
            isSupported
        }
    }

    /**
     * When no value is stored, PublishedDateMapper returns its fixed fallback date instead of an
     * error.
     */
    fun getTermsPublished(): Single<Date> {
        return networkService.valueOrNull<String>("terms/published").map(
                PublishedDateMapper
        )
    }

    fun getTermsUrl(): Single<String> {
        return networkService.valueOrNull<String>("terms/url").map(
                TermsUrlMapper
        )
    }

}
