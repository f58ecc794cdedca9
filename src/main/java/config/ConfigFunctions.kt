package config

import app.dorbelia.prefs.Optional
import io.reactivex.rxjava3.functions.Predicate

/** The Rx functions the shelf configuration streams filter and unwrap documents with. */
object ConfigFunctions {
    /** Lets a document through only while it exists. */
    @JvmField
    val HAS_VALUE: Predicate<Optional<*>> = Predicate { it.value != null }

    /** The document's value; follows HAS_VALUE. */
    @JvmField
    val TO_VALUE: Kb.f_2<Optional<*>, Any> = Kb.f_2 { it.value!! }
}
