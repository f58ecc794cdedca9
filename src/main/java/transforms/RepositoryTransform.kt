package transforms

import com.google.firebase.firestore.DocumentReference
import io.reactivex.rxjava3.functions.Function

/** A repository result mapped for its caller, chosen by [kind]; 18: a written document to its id. */
class RepositoryTransform(private val repository: Any, private val kind: Int) : Function<Any, Any> {
    override fun apply(value: Any): Any = (value as DocumentReference).id
}
