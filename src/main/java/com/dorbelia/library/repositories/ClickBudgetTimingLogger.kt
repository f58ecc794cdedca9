/*
 * Logs the elapsed time when click-budget prices arrive. It takes the logging switch, tag and
 * formatter from the resolver's repository, and uses the resolver's shared start and deltaTime.
 */
package com.dorbelia.library.repositories

import android.util.Log
import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Consumer
import org.joda.time.Instant

class ClickBudgetTimingLogger(private val resolver: ClickBudgetResolver) :
      Consumer<List<Pair<IBookIsbnAndType, Boolean>>> {
   override fun accept(t: List<Pair<IBookIsbnAndType, Boolean>>) = logClickBudget(t)

   private fun logClickBudget(list: List<Pair<IBookIsbnAndType, Boolean>>) {
      with(this.resolver) {
         if (repository.loggingEnabled) {
            val message = "checkClickBudget doOnNext " +
                  repository.formatElapsedTime(start, deltaTime.element!!)
            Log.d(repository.logTag, message)
            deltaTime.element = Instant.now()
         }
      }

   }
}
