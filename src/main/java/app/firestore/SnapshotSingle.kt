package app.firestore

import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import io.reactivex.rxjava3.core.Single

/** One read of the document: its snapshot, or the read's error. */
fun DocumentReference.snapshotSingle(): Single<DocumentSnapshot> = Single.create { emitter ->
    get()
        .addOnSuccessListener { emitter.onSuccess(it) }
        .addOnFailureListener { emitter.tryOnError(it) }
}
