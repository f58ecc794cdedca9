package app.ui.support

import app.dorbelia.prefs.Optional
import app.group.GroupViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * The next step after a group call for [key] (kind 16, GroupViewModel's getOrCreateJoinCode): the valid join code
 * that the lookup found, or, when it found none (an empty Optional), a new code made for the group [key].
 */
class ValueMapper(private val owner: Any, private val key: Any?, private val kind: Int) : Function<Any, SingleSource<Any>> {
    override fun apply(value: Any): SingleSource<Any> {
        if (value is Optional<*>) return value.value?.let { Single.just(it) } ?: (owner as GroupViewModel).garraRioRepository.groupFlow(key as String)
        return Single.just(value)
    }
}
