/*
 * Logs the elapsed time when per-library availability arrives, reaching the repository, start and
 * shared deltaTime through the filter's resolver.
 */
package com.dorbelia.library.repositories

import android.util.Log
import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Consumer
import org.joda.time.Instant

class LicenseTimingLogger(private val filter: ClickBudgetFilter) :
      Consumer<Map<String, Map<IBookIsbnAndType, Boolean>>> {
   override fun accept(t: Map<String, Map<IBookIsbnAndType, Boolean>>) = logLicenseMap(t)

   private fun logLicenseMap(map: Map<String, Map<IBookIsbnAndType, Boolean>>) {
      with(filter.resolver) {
         if (repository.loggingEnabled) {
            val message = "libraryIdsWithLicense doOnNext " +
                  repository.formatElapsedTime(start, deltaTime.element!!)
            Log.d(repository.logTag, message)
            deltaTime.element = Instant.now()
         }
      }

   }
}
