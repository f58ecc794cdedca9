/*
 * Discards a Throwable; both arities do nothing, and NO_OP and NO_OP_ALT are shared instances of
 * each.
 */
package app.playback

class ErrorIgnorer(val arity: Int) : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        when (arity) {
            0 -> {
                return
            }
            else -> {
                return
            }
        }
    }

    companion object {
        val NO_OP = ErrorIgnorer(0)
        val NO_OP_ALT = ErrorIgnorer(1)
    }
}
