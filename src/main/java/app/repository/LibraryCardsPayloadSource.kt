package app.repository

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe

/**
 * Checks the cards in [payload] ("cards": card maps with number and PIN) with the lender-check
 * callable (kind 0): true only when the answer's "success" is true; a failed call is the error.
 */
class LibraryCardsPayloadSource(
    private val repository: LibraryCardsRepository,
    private val payload: Map<String, Any?>,
    private val kind: Int,
) : SingleOnSubscribe<Boolean> {
    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        repository.projects.functions.getHttpsCallable("Library-Callables-validateLender").call(payload)
            .addOnCompleteListener { task ->
                if (task.isSuccessful) emitter.onSuccess((task.result?.data as? Map<*, *>)?.get("success") == true)
                else emitter.tryOnError(task.exception ?: Exception("Library-Callables-validateLender failed"))
            }
    }
}
