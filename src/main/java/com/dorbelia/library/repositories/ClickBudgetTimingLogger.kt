package com.dorbelia.library.repositories

import com.dorbelia.core.models.IBookIsbnAndType
import io.reactivex.functions.Consumer
import org.joda.time.Instant

/**
 * Timing hook that runs after checkClickBudget emits.
 */
class ClickBudgetTimingLogger(private val resolver: ClickBudgetResolver) :
      Consumer<List<Pair<IBookIsbnAndType, Boolean>>> {
   override fun accept(t: List<Pair<IBookIsbnAndType, Boolean>>) = logClickBudget(t)

   private fun logClickBudget(list: List<Pair<IBookIsbnAndType, Boolean>>) {
      with(this.resolver) {
         if (repository.loggingEnabled) {
            // the tag is read and the timing message built, but nothing is emitted
            repository.logTag
            val message = "checkClickBudget doOnNext " +
                  repository.formatElapsedTime(start, deltaTime.element!!)
            // Moves the lap marker so the next stage's elapsed time starts here.
            deltaTime.element = Instant.now()
         }
      }

   }
}
