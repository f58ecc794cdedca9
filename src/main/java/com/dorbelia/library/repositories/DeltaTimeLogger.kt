/*
 * Logs, for each emitted availability map, the time formatted by the repository from start and the
 * last-logged instant. It then moves that shared instant forward.
 */
package com.dorbelia.library.repositories

import android.util.Log
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import org.joda.time.Instant

internal class DeltaTimeLogger(private val repository: ShelfRepository, private val start: Instant, private val deltaTime: Ref.ObjectRef<Instant>) :
    Consumer<Map<String, Boolean>> {
    /** LicenceCacheFetcher's form: its repository, start and last-logged time. */
    @Suppress("UNCHECKED_CAST")
    constructor(fetcher: LicenceCacheFetcher) : this(fetcher.repository, fetcher.start, fetcher.deltaTime as Ref.ObjectRef<Instant>)

    override fun accept(availability: Map<String, Boolean>) {
        // When logging is off the timestamp is not updated either.
        if (repository.loggingEnabled) {
            repository.logTag
            val getBokBasenIds =
                "getBokBasenIds doOnNext ${repository.formatElapsedTime(start, deltaTime.element)}"
            Log.d(repository.logTag, getBokBasenIds)
            // Storing now after logging makes the next call measure from this one, and other
            // holders of the Ref see the new time.
            deltaTime.element = Instant.now()
        }
    }
}
