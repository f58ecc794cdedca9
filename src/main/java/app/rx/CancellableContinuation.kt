package app.rx

/** A waiting call that can be cancelled; result() gives the value it resumed with. */
fun interface CancellableContinuation {
    fun result(): Any?
}
