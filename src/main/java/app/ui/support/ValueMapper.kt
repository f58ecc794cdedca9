package app.ui.support

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** The next step after a group call for [key]: its result is passed on as it is (kind 16). */
class ValueMapper(private val owner: Any, private val key: Any?, private val kind: Int) : Function<Any, SingleSource<Any>> {
    override fun apply(value: Any): SingleSource<Any> = Single.just(value)
}
