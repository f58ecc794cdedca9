package books

import app.repository.EvmeRiaCheckoutRepository
import com.dorbelia.core.models.EvmeRiaLookUpType
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** For each update of the signed-in user, looks [isbn] up as a paper book and makes its checkout. */
class IsbnLookup(
    private val repository: EvmeRiaCheckoutRepository,
    private val isbn: String,
) : Function<Any, SingleSource<Any>> {
    override fun apply(update: Any): SingleSource<Any> =
        repository.lookup(mapOf("isbn" to isbn.trim()), EvmeRiaLookUpType.Isbn)
}
