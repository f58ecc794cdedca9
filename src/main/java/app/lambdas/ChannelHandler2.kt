package app.lambdas

import android.util.Log
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.QuerySnapshot
import io.reactivex.rxjava3.functions.Consumer

/** Kind 21: logs how many documents each snapshot of the collection holds. */
class ChannelHandler2(val collection: CollectionReference, val kind: Int) : Consumer<QuerySnapshot> {
    override fun accept(snapshot: QuerySnapshot) {
        Log.d("FavoriteGroups", "${collection.path}: ${snapshot.size()} documents")
    }
}
