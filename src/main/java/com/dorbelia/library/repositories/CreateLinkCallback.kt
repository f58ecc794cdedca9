/*
 * Turns a finished Firebase callable-function task into an RxJava Single: a successful task emits
 * the "shortLink" string from its map payload, and anything else becomes an error.
 */
package com.dorbelia.library.repositories

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.functions.HttpsCallableResult
import io.reactivex.SingleEmitter

class CreateLinkCallback(
        private val emitter: SingleEmitter<String>
) : OnCompleteListener<HttpsCallableResult> {
    override fun onComplete(it: Task<HttpsCallableResult>) {
        if (it.isSuccessful) {
            try {
                // A missing result, null data, a non-map payload or a non-string shortLink throws
                // here, and the catch below sends it to onError.
                @Suppress("UNCHECKED_CAST") val data: Map<String, Any> = it.result!!.data!! as Map<String, Any>
                val url: String = data["shortLink"] as String
                emitter.onSuccess(url)
            } catch (e: Throwable) {
                emitter.onError(e)
            }
        } else {
            emitter.onError(it.exception ?: Exception("createElriDexLink"))
        }
    }
}
