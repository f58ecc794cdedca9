/*
 * One stateless class implements three RxJava interfaces. The two-argument apply merges
 * ebook-service checkouts with loans and sorts them with ArgCallback. The one-argument apply
 * unwraps an array of Optional progress results and drops the empty ones. test accepts only
 * finished downloads.
 */
package app.home

import app.dorbelia.prefs.Optional
import com.dorbelia.core.models.DownloadState
import com.dorbelia.core.models.EbookDownloadStatus
import com.dorbelia.core.models.EbookProgress
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate

class LoanFilters : BiFunction<Any, Any, Any>, Function<Any, Any>, Predicate<Any> {

    override fun apply(loans: Any, evmeRiaCheckouts: Any): Any {
        // Checkouts are placed before loans, and sortedWith is stable, so items that ArgCallback
        // ranks equal keep checkouts ahead.
        return (evmeRiaCheckouts as List<*>).plus(loans as List<*>).sortedWith(
            ArgCallback()
        )
    }

    override fun apply(results: Any): Any {
        return (results as Array<*>).asList().map { it as Optional<*> }
            .mapNotNull { it.value as EbookProgress? }
    }

    override fun test(status: Any): Boolean {
        return (status as EbookDownloadStatus).state == DownloadState.Finished
    }

    companion object {

        /**
         * Both are the same stateless type, so either instance can fill any of the three roles.
         */
        val combiner = LoanFilters()
        val progressFlattener = LoanFilters()
    }
}
