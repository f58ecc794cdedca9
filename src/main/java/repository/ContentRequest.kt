package repository

import app.repository.LoanRepository

/** The coroutine body of a Home loan check: asks [content] whether the material [materialId] can be borrowed now. */
class ContentRequest(val content: LoanRepository, val materialId: String, val completion: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = { content.canLoan(materialId) }
        return (block as Function1<Any?, Any?>).invoke(continuation)
    }
}
