package app.ui

/** The subject's current value; throws while it has none. */
fun <T : Any> bc.b_2<T>.requireValue(): T = value ?: throw IllegalStateException("The subject has no value yet")

/** The subject's current value; throws while it has none. */
fun <T : Any> io.reactivex.rxjava3.subjects.BehaviorSubject<T>.requireValue(): T =
    value ?: throw IllegalStateException("The subject has no value yet")
