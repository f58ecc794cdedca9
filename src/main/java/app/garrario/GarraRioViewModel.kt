package app.garrario

import app.auth.AuthService
import app.repository.AccountRepository
import app.repository.ProjectGroupSource
import app.search.ConnectivityMonitor
import app.ui.base.DisposableViewModel
import bc.b_2
import com.dorbelia.core.models.JoinCode
import kotlinx.coroutines.tasks.await

class GarraRioViewModel(
    profileRepository: AccountRepository,
    connectionStateRepository: ConnectivityMonitor,
    val garraRioRepository: ProjectGroupSource,
    authService: AuthService
) : DisposableViewModel() {
    /**
     * Fed by JoinCodeCallback; empty lookups never emit here.
     */
    val joinCodeResults: b_2<JoinCode> = b_2.x()

    val errorSubject: b_2<Any> = b_2.x()

    /**
     * Built with an empty string, unlike the other subjects; both callbacks publish null messages
     * as an empty string.
     */
    val messageSubject: b_2<String> = b_2.y("")

    val connectionState = connectionStateRepository.connectedState

    val profile = profileRepository.userSubject

    /**
     * Looks up the join code [code] (GarraRio-get): a valid code goes to joinCodeResults, a
     * failure's message to messageSubject.
     */
    fun getCode(code: String) {
        val lookup = app.core.FlowSource(app.repository.DeferredTaskHandler(garraRioRepository, mapOf("code" to code), code, 0), 0)
        compositeDisposable.add(lookup.subscribe(JoinCodeCallback(this, 1), JoinCodeCallback(this, 0)))
    }

    /** Joins the signed-in user to the group of the join code [code]; gives whether it worked. */
    fun applyCode(code: String): io.reactivex.rxjava3.core.Single<Any> = garraRioRepository.joinGroup(code)

    /** Makes a new join code for the group [groupId] (valid two weeks); it also goes to [joinCodeResults]. */
    suspend fun createCode(groupId: String): JoinCode? {
        val result = garraRioRepository.projects.functions.getHttpsCallable("GarraRio-create").call(mapOf("groupId" to groupId)).await()
        @Suppress("UNCHECKED_CAST") val data = (result.data as? Map<String, Any?>)?.get("joinCode") as? Map<String, Any?> ?: return null
        return JoinCode.fromMap(data, data["id"] as? String ?: "").also { joinCodeResults.onNext(it) }
    }
}
