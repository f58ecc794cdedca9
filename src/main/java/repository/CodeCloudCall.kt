package repository

import app.repository.JoinCodeCompleteListener
import app.repository.ProjectGroupSource
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * A join-code cloud function call for the typed [code], chosen by [kind]; 0: GarraRio-find_valid
 * with [params], emitting the valid code found (an empty Optional when there is none).
 */
class CodeCloudCall(
    private val owner: ProjectGroupSource,
    private val params: Map<String, Any?>,
    private val code: String,
    private val kind: Int
) : SingleOnSubscribe<Any> {
    override fun subscribe(emitter: SingleEmitter<Any>) {
        owner.projects.functions.b("GarraRio-find_valid").K(params)
            .addOnCompleteListener(JoinCodeCompleteListener(emitter, owner, 1))
    }
}
