/*
 * Collects paging snapshots by sending each one into a LibraryRepository's channel, while
 * presenting itself as a function reference to that repository's send method. Equality and hash
 * code both go through this reference, so two such collectors are equal when their delegates are.
 */
package app.paging

import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.FlowCollector

internal class SendFunctionRef(private val sender: LibraryRepository) : FlowCollector<PagingSnapshot>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is FlowCollector<*> && other is FunctionAdapter) {
            return this.getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override suspend fun emit(value: PagingSnapshot) {
        sender.channel.send(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        FunctionReferenceImpl(2, sender, LibraryRepository::class.java, "send",
            "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
