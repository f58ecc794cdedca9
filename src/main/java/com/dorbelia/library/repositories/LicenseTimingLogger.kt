package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Consumer
import org.joda.time.Instant

/**
 * Timing hook that runs when the licence availability map arrives.
 */
class LicenseTimingLogger(private val filter: ClickBudgetFilter) :
      Consumer<Map<String, Map<IBookIsbnAndType, Boolean>>> {
   override fun accept(t: Map<String, Map<IBookIsbnAndType, Boolean>>) = logLicenseMap(t)

   private fun logLicenseMap(map: Map<String, Map<IBookIsbnAndType, Boolean>>) {
      with(filter.resolver) {
         if (repository.loggingEnabled) {
            // the tag is read and the timing message built, but nothing is emitted
            repository.logTag
            val message = "libraryIdsWithLicense doOnNext " +
                  repository.formatElapsedTime(start, deltaTime.element!!)
            // Restarts the lap so the next logged stage measures from here.
            deltaTime.element = Instant.now()
         }
      }

   }
}
