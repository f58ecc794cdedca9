package firestore

import android.util.Log
import com.google.firebase.firestore.CollectionReference
import io.reactivex.rxjava3.functions.Consumer

/** Logs a failed listen on [collection] with its path (kind 21); the error still ends the stream. */
class CollectionCallback(private val collection: CollectionReference, private val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Log.w("CollectionCallback", "listen failed on ${collection.path}", error)
    }
}
