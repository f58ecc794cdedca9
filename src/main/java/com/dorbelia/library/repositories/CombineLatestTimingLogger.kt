/*
 * Logs the elapsed time each time the combined licence results emit. It reads the logging switch,
 * tag and formatter from the combiner's repository, along with its shared start and deltaTime.
 */
package com.dorbelia.library.repositories

import android.util.Log
import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Consumer
import org.joda.time.Instant

class CombineLatestTimingLogger(private val combiner: HasLicenceCombiner) :
        Consumer<Pair<List<Pair<IBookIsbnAndType, Boolean>>, List<String>>> {
    override fun accept(t: Pair<List<Pair<IBookIsbnAndType, Boolean>>, List<String>>) =
            logCombineLatest(t)

    private fun logCombineLatest(pair: Pair<List<Pair<IBookIsbnAndType, Boolean>>, List<String>>) {
        with(this.combiner) {
            if (repository.loggingEnabled) {
                val message = "observables.combineLatest doOnNext " +
                        repository.formatElapsedTime(start, deltaTime.element!!)
                Log.d(repository.logTag, message)
                deltaTime.element = Instant.now()
            }
        }
    }
}
