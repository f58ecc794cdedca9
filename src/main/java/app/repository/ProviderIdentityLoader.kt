/*
 * Turns a BaseProfile into a list of linked third-party identity profiles. Anonymous profiles,
 * profiles with no recorded provider logins, and profiles whose logins include neither UNILogin
 * nor Skolon all short-circuit to an empty list. Otherwise one lookup is built per supported
 * provider, and all of them are handed with ResultCombiner(0) to Hb.e_2.f.
 */
package app.repository

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.ProviderOrigin
import com.dorbelia.core.models.ThirdPartyAuthProvider
import app.dorbelia.prefs.Optional

class ProviderIdentityLoader(val owner: AccountRepository) : Kb.f_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? {
        val profile = value as BaseProfile
        return (if (profile.isAnonymous) Hb.e_2.m<List<BaseProfile>>(emptyList())
        else if (profile.lastProviderLogin.isEmpty()) Hb.e_2.m<List<BaseProfile>>(emptyList())
        else {
            val supportedProviders = setOf(ProviderOrigin.UNILogin.id, ProviderOrigin.Skolon.id)
            val thirdPartyProviders =
                profile.lastProviderLogin.keys.filter { it.id in supportedProviders }
            if (thirdPartyProviders.isEmpty()) Hb.e_2.m<List<BaseProfile>>(emptyList())
            else {
                val list =
                    thirdPartyProviders.map { thirdPartyProvider: ThirdPartyAuthProvider ->
                        val origin = ProviderOrigin.from(thirdPartyProvider.id)
                        // Skolon entries are looked up by the profile's skolonId; UNILogin entries
                        // use the profile id.
                        val identifier =
                            if (origin == ProviderOrigin.Skolon) profile.skolonId else profile.id
                        // A provider whose origin can't be resolved, or whose identifier is null
                        // or empty, contributes Optional(null). ResultCombiner branch 0 drops
                        // those, so only usable identities reach the final list.
                        if (
                            origin != null && identifier != null && identifier.length != 0
                        ) {
                            val owner2 = owner
                            owner2.firestoreRefs
                                .sharedRoot()
                                .o("identity_providers")
                                .b("${origin.id}_users")
                                .o(identifier)
                                .combineFlowWithFilter(
                                    PreferencesCoroutine(owner2, origin, 1)
                                )
                        } else {
                            Hb.e_2.m(Optional(null))
                        }
                    }
                Hb.e_2.f(list, ResultCombiner(0))
            }
        })
            as
            Any
    }
}
