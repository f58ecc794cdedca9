package app.profile

import androidx.compose.runtime.ProduceStateScope
import app.util.await
import filters.LanguageFilters

/** The language screen's produceState producer: the language codes that [languageFilters] offers. */
class LanguageListProducer(
    private val languageFilters: LanguageFilters,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (ProduceStateScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProduceStateScope<Any?>) {
        scope.value = languageFilters.await()
    }
}
