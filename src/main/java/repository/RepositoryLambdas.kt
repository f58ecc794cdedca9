package repository

import com.dorbelia.core.models.CanLoanResponse
import io.reactivex.rxjava3.functions.Function

/** The Rx functions the repositories' Singles are mapped with. */
object RepositoryLambdas {
    /** A loan check's answer: its first item (CanLoanResponse.response). */
    @JvmField val unwrap = Function<Any, Any> { (it as CanLoanResponse).response }
}
