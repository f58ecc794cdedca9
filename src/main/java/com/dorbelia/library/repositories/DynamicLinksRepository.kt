/*
 * Requests a short link for a book by calling a named Firebase callable function with the ISBN and
 * a fixed view, and returns the link as a Single.
 */
package com.dorbelia.library.repositories

import com.google.firebase.functions.FirebaseFunctions
import io.reactivex.Single

class DynamicLinksRepository {

    private val functions: FirebaseFunctions by lazy { FirebaseFunctions.getInstance() }

    fun createElriDexLink(isbn: String): Single<String> {
        val uri = mapOf(
                "isbn" to isbn,
                "view" to "elriDex"
        )
        // The call starts only on subscription, and each subscription makes a new call;
        // CreateLinkCallback completes the emitter.
        return Single.create { emitter ->
            functions
                    .getHttpsCallable("DynamicLinks-create_dynamic_link_private")
                    .call(uri)
                    .addOnCompleteListener(CreateLinkCallback(emitter))
        }
    }

}
