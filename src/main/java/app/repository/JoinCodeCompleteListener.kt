/*
 * Turns a completed Firebase callable-function task into a single emission on an RxJava
 * SingleEmitter, with kind choosing how the response map is read. For every kind, a failed task
 * forwards its exception, or, when the task has none, an exception built from the repository tag
 * and the function name. A cast or parse failure on a successful response becomes onError. Kind 0
 * requires success to be true and emits a JoinCode. Kind 1 emits an Optional that is empty when
 * success is false. Any other kind emits the success Boolean itself.
 */
package app.repository

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.JoinCode
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.functions.HttpsCallableResult
import io.reactivex.rxjava3.core.SingleEmitter

/**
 * Completes a join code cloud function call: 0 = createJoinCode, 1 = findValidJoinCode, else applyJoinCode.
 */
class JoinCodeCompleteListener(
    private val emitter: SingleEmitter<Any>,
    private val repository: ProjectGroupSource,
    private val kind: Int,
) : OnCompleteListener<HttpsCallableResult> {

    @Suppress("UNCHECKED_CAST")
    override fun onComplete(task: Task<HttpsCallableResult>) {
        when (kind) {
            0 -> {
                if (task.isSuccessful) {
                    try {
                        val data = task.result.data as Map<String, Any?>
                        // Only the Boolean true counts; a missing or non-Boolean success goes to
                        // the "Failed to create code" error.
                        if (data["success"] == true) {
                            val codeMap = data["joinCode"] as Map<String, Any?>
                            // The id comes from inside the joinCode map; a missing id fails the
                            // cast and reaches onError through the catch.
                            emitter.onSuccess(JoinCode.fromMap(codeMap, codeMap["id"] as String))
                        } else {
                            emitter.onError(Exception("Failed to create code"))
                        }
                    } catch (e: Throwable) {
                        emitter.onError(e)
                    }
                } else {
                    emitter.onError(task.exception ?: Exception("${repository.tag} createJoinCode"))
                }
            }
            1 -> {
                if (task.isSuccessful) {
                    try {
                        val data = task.result.data as Map<String, Any?>
                        // Unlike kind 0, a missing or non-Boolean success throws here and ends in
                        // onError rather than in an empty result.
                        val success = data["success"] as Boolean
                        if (!success) {
                            // false means no valid code was found, which is emitted as an empty
                            // Optional rather than as an error.
                            emitter.onSuccess(Optional(null))
                        } else {
                            val codeMap = data["joinCode"] as Map<String, Any?>
                            val code = JoinCode.fromMap(codeMap, codeMap["id"] as String)
                            emitter.onSuccess(Optional(code))
                        }
                    } catch (e: Throwable) {
                        emitter.onError(e)
                    }
                } else {
                    emitter.onError(task.exception ?: Exception("${repository.tag} findValidJoinCode"))
                }
            }
            else -> {
                if (task.isSuccessful) {
                    try {
                        val data = task.result.data as Map<String, Any?>
                        // A false result is still emitted through onSuccess; only a failed call or
                        // an unreadable success field produces an error.
                        emitter.onSuccess(data["success"] as Boolean)
                    } catch (e: Throwable) {
                        emitter.onError(e)
                    }
                } else {
                    emitter.onError(task.exception ?: Exception("${repository.tag} applyJoinCode"))
                }
            }
        }
    }
}
