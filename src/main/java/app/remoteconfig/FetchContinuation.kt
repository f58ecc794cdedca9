/*
 * Gets a remote config fetch from completed installation tasks, and reports a fetch response to a
 * callback. The class plays two roles depending on which callback is invoked. As a Task
 * continuation, `then` turns the installation ID and auth token into a fetch and returns a Task.
 * As a completion listener, `onComplete` maps a response to a user and reports it. Each method
 * casts the same constructor fields to different types, so an instance only works in the role its
 * field values match.
 */
package app.remoteconfig

import app.auth.AuthService
import app.core.ImageFetcher
import app.data.UserMapper
import app.fetch.FetchResponse
import app.fetch.FetchSettings
import app.callbacks.ResultCallback
import app.installations.InstallationToken
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import java.io.Serializable
import java.util.Date
import java.util.HashMap

class FetchContinuation(
    val fetcher: Any,
    val installationTask: Task<*>,
    val tokenTask: Any,
    val timeOrFlag: Any,
    val settingsMap: Serializable,
) : Continuation<Any?, Any?>, OnCompleteListener<Any?> {

    /**
     * Reads the response from installationTask rather than the task argument; an exception from
     * getResult, mapping, or the success callback goes to onFailure.
     */
    override fun onComplete(task: Task<Any?>) {
        val authService = fetcher as AuthService
        val settings = tokenTask as FetchSettings
        val flag = timeOrFlag as Boolean
        val resultCallback = settingsMap as ResultCallback
        try {
            val response: FetchResponse = installationTask.getResult() as FetchResponse
            authService.currentPayload = response.payload
            val user = UserMapper.toUser(settings, response.payload, null, flag, 2)
            resultCallback.onSuccess(user)
            // Settings are applied only after onSuccess returns normally.
            authService.applySettings(settings)
        } catch (t: Throwable) {
            resultCallback.onFailure(t)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        val fetchTime = timeOrFlag as Date
        val params = settingsMap as HashMap<*, *>
        val service = fetcher as ConfigFetchService

        var ioResult: Task<*>
        // The ID task is checked first, so if both tasks failed, the installation ID error is the
        // one reported.
        if (!installationTask.isSuccessful) {
            ioResult = Tasks.forException(
                FirebaseRemoteConfigClientException(
                    "Firebase Installations failed to get installation ID for fetch.",
                    installationTask.getException()
                )
            )
        } else {
            val authTask = tokenTask as Task<*>
            if (!authTask.isSuccessful) {
                ioResult = Tasks.forException(
                    FirebaseRemoteConfigClientException(
                        "Firebase Installations failed to get installation auth token for fetch.",
                        authTask.getException()
                    )
                )
            } else {
                val result: String = installationTask.getResult() as String
                val authToken: String = (authTask.getResult() as InstallationToken).token
                try {
                    val fetchResult: ConfigFetchResult = service.fetch(result, authToken, fetchTime, params)
                    // A nonzero status is returned as is, without caching; status 0 stores the
                    // configs first, then continues on the service executor.
                    ioResult = if (fetchResult.status != 0) {
                        Tasks.forResult(fetchResult)
                    } else {
                        service.cache.store(fetchResult.configs).onSuccessTask(service.executor, ImageFetcher(fetchResult, 19))
                    }
                } catch (e: FirebaseRemoteConfigException) {
                    // Fetch errors become a failed Task instead of escaping from `then`.
                    ioResult = Tasks.forException(e)
                }
            }
        }
        return ioResult
    }
}
