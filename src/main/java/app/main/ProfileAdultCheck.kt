/*
 * Bundles three callbacks that share only the view model. The first is a two-argument combiner
 * that picks an adult flag from a profile list and a fallback profile. The second is an error
 * mapper that yields an empty OptionalValue. The third is a three-argument predicate.
 */
package app.main

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.ProviderOrigin
import util.OptionalValue

class ProfileAdultCheck(
    val viewModel: LoginViewModel,
) : Kb.f_2<Any?, Any?>,
    Kb.b_2<Any?, Any?, Any?>,
    Kb.e_2<Any?, Any?, Any?, Any?> {
    // Adult flag of the first UNILogin profile that has one, else the given profile's, else true.
    override fun a(
        c1: Any?,
        c2: Any?,
    ): Any? {
        val profiles = c1 as List<BaseProfile>
        val prev = c2 as BaseProfile
        val unituneEntry =
            profiles.firstOrNull { it.origin == ProviderOrigin.UNILogin && it.isAdult() != null }
        // For example, a list of a UNILogin profile with a null flag followed by one with false
        // gives false, ignoring prev.
        unituneEntry?.isAdult()?.let { return it }
        (
            prev.
                isAdult()
        )?.let { return it }
        // Also reached with an empty list when prev has no flag.
        return true
    }

    // Maps an error to an empty value.
    override fun apply_2(o: Any?): Any? {
        val t = o as Throwable
        viewModel.TAG
        t.message
        return OptionalValue(null)
    }

    override fun c(
        a: Any?,
        b: Any?,
        c: Any?,
    ): Any? {
        val hasError = a as Boolean
        val isOffline = b as Boolean
        val isAnonymous = c as Boolean
        // && stops at the first false, so isLoading and isBlocked are read only when all three
        // flags are true.
        return hasError &&
            isOffline &&
            isAnonymous &&
            !(android.support.v4.media.session.b_2.C(viewModel.isLoading) as Boolean) &&
            !(android.support.v4.media.session.b_2.C(viewModel.isBlocked) as Boolean)
    }
}
