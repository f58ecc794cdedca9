package account

import io.reactivex.rxjava3.functions.BiFunction

/** Pairs the device's country (the geo-location lookup) with the account update it arrived with. */
object AccountStateCombiner : BiFunction<Any, Any, Pair<Any, Any>> {
    override fun apply(country: Any, update: Any): Pair<Any, Any> = country to update
}
