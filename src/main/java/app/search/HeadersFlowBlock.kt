package app.search

import kotlinx.coroutines.rx3.awaitFirst

/**
 * SearchRepository.createHeadersFlow's source: the current book-search config. A suspend block
 * as the coroutine Single (com.bumptech.glide.c.O) runs it: invoked with the scope and the
 * continuation that receives the config.
 */
class HeadersFlowBlock(val repository: SearchRepository, val completion: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { repository.configRepository.searchBooksConfig.awaitFirst() }
        return (block as Function1<Any?, Any?>).invoke(continuation)
    }
}
