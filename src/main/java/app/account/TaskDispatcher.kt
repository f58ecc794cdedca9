package app.account

import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import reading.AgeRestrictionRepository
import reading.PrivacyRepository

/**
 * One class serves several callbacks; `kind` picks the branch: 15 reloads the age restriction of an
 * AgeRestrictionRepository, 16 saves each privacy settings map of a PrivacyRepository, 23 holds the
 * view whose window insets it controls (before API 30).
 */
class TaskDispatcher(val target: Any?, val kind: Int) : Runnable, Function<Any, ObservableSource<*>> {
    override fun run() {
        if (kind == 15) (target as AgeRestrictionRepository).reload()
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(settings: Any): ObservableSource<*> =
        (target as PrivacyRepository).save(settings as Map<String, Boolean>)
}
