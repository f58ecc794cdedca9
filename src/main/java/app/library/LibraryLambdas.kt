package app.library

/** The Library destination's header slot (NavContent kind 1): an empty top bar. */
object LibraryLambdas {
    @JvmField
    val header = L0.a_2(-1992448541, { _: Any?, _: Any? -> }, false)
}
