/*
 * Implements many small Rx callbacks in one class. Each companion instance carries a numeric kind,
 * and most interface methods switch on it to choose a behaviour. The kind matters only for both
 * apply overloads and test; accept and the three-argument apply ignore it. Every input arrives as
 * Any and is cast, so a wrongly typed value throws ClassCastException. Kinds with no branch fall
 * to defaults: two-argument apply joins lists, one-argument apply maps a project to its country,
 * and test returns false.
 */
package app.main

import app.account.LoginProvider
import app.account.ui.SharedFlags
import app.assets.ConfigurableAsset
import app.dorbelia.prefs.Optional
import app.firebase.FirebaseProject
import app.firebase.ProjectCountry
import com.dorbelia.core.models.AppTheme
import com.dorbelia.core.models.AudioBookProgress
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.MergedMemberships
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.ThirdPartyAuthProvider
import com.dorbelia.core.models.User
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.functions.Predicate
import org.joda.time.Days
import org.joda.time.Instant
import org.json.JSONObject

/**
 * Small Rx callbacks grouped in one class; [kind] selects the callback an instance performs.
 */
class ProfileFunctions(private val kind: Int) :
    BiFunction<Any, Any, Any>,
    Function<Any, Any>,
    Consumer<Any>,
    Function3<Any, Any, Any, Any>,
    Predicate<Any> {

    /**
     * Kind 2 pairs the project with the profile, and kind 5 returns the second argument. Every
     * other kind, such as 23, joins two lists.
     */
    override fun apply(first: Any, second: Any): Any {
        return when (kind) {
            2 -> {
                val project = first as FirebaseProject
                val profile = second as BaseProfile
                Pair(project, profile)
            }
            5 -> second as Boolean
            else -> {
                // Paper checkouts come before loans: loans [a, b] with paper [c] give [c, a, b].
                val loans = first as List<*>
                val paperCheckouts = second as List<*>
                paperCheckouts + (loans + emptyList<Any?>())
            }
        }
    }

    /**
     * Kinds not listed here, such as 1, fall to the last branch, which maps a FirebaseProject to
     * its country.
     */
    override fun apply(value: Any): Any {
        return when (kind) {
            4 -> Optional(value as ConfigurableAsset)
            7 -> {
                // A missing key or null value parses as an empty JSON array, which gives an empty
                // list. Names that LoginProvider.fromValue maps to null are dropped. Malformed
                // JSON makes Gson throw, and nothing here catches it.
                val providersValue = (value as Map<*, *>)["login_providers"] as FirebaseRemoteConfigValue?
                val providerNames: List<String> = Gson().fromJson(
                    providersValue?.asString() ?: "[]",
                    object : TypeToken<List<String>>() {}.type
                )
                providerNames.mapNotNull { LoginProvider.fromValue(it) }
            }
            9 -> {
                // The Optional must hold an Organization, or !! throws NullPointerException. When
                // no theme is set, the Biblio theme name is used.
                val organization = (value as Optional<*>).value!! as Organization
                organization.appTheme ?: AppTheme.Biblio.themeName
            }
            10 -> {
                val deprecationValue =
                    (value as Map<*, *>)["dorbelia_library_deprecation"] as FirebaseRemoteConfigValue?
                var deprecation: JSONObject? = null
                // Without the config key, the result is an empty Optional.
                if (deprecationValue != null) {
                    val json = deprecationValue.asString()
                    try {
                        deprecation = JSONObject(json)
                    } catch (e: Exception) {
                        // malformed config is treated as absent
                    }
                }
                Optional(deprecation)
            }
            11 -> {
                // The input is ((a, b), isOnline). When online, the result keeps a && b; when
                // offline, it keeps a alone. For example, ((true, false), true) gives (false,
                // true), while ((true, false), false) gives (true, false).
                val (state, isOnline) = value as Pair<*, *>
                val (first, second) = state as Pair<*, *>
                if (isOnline as Boolean) Pair(
                    (first as Boolean) && (second as Boolean), isOnline
                ) else Pair(
                    first, isOnline
                )
            }
            12 -> {
                // true when the last Feide login is at least 30 days old
                val profile = value as BaseProfile
                // With no Feide entry, the result is (false, profile). daysBetween counts whole
                // days, so 29 days and 23 hours still gives false.
                val lastFeideLogin = profile.lastProviderLogin[ThirdPartyAuthProvider.Feide] as Instant?
                if (lastFeideLogin != null) {
                    Pair(Days.daysBetween(lastFeideLogin, Instant()).days >= 30, profile)
                } else {
                    Pair(false, profile)
                }
            }
            // An empty Optional or a null progress gives 0.0.
            14 -> ((value as Optional<*>).value as AudioBookProgress?)?.progress ?: 0.0
            15 -> {
                val details = value as EvmeRiaCheckout
                val totalPageCount = details.totalPageCount
                if (totalPageCount != null) {
                    val pageCount = totalPageCount.toInt()
                    // An endPage of 50 with a totalPageCount of 200 gives 0.25. A missing end page
                    // or total falls through to 0.0.
                    val percentage =
                        (details.endPage?.toInt()?.toDouble())?.div(pageCount.toDouble())
                    if (percentage != null) {
                        return percentage
                    }
                }
                0.0
            }
            // True only when a User is present and anonymous; an empty Optional gives false.
            16 -> ((value as Optional<*>).value as User?)?.isAnonymous == true
            18 -> {
                val profile = value as BaseProfile
                // True for a profile with a non-empty id and no organizations.
                profile.id.length > 0 && profile.organizations.isEmpty()
            }
            19 -> (value as BaseProfile).id
            // MainActivity's book events: whether the profile has any loans.
            26 -> (value as List<*>).isNotEmpty()
            21 -> {
                val memberships = value as MergedMemberships
                Pair(memberships.hasLibraryContext, memberships.hasEducationContext)
            }
            else -> ProjectCountry.countryOf(value as FirebaseProject)
        }
    }

    /**
     * Ignores kind; the value must be a Boolean, or the cast throws.
     */
    override fun accept(value: Any) {
        value as Boolean
        SharedFlags.items
    }

    /**
     * Ignores kind. For example, (true, false, false) gives true, and any other combination gives
     * false.
     */
    override fun apply(isOrgsEmpty: Any, carfeedInactive: Any, isAnonymous: Any): Any {
        return (isOrgsEmpty as Boolean) && !(carfeedInactive as Boolean) && !(isAnonymous as Boolean)
    }

    /**
     * Kind 3 accepts every value. Unlisted kinds, including those built for other interfaces,
     * reject every value.
     */
    override fun test(value: Any): Boolean {
        return when (kind) {
            0 -> (value as FirebaseProject) != FirebaseProject.Default
            3 -> true
            6 -> !(value as Boolean)
            8 -> {
                val selectedOrg = (value as BaseProfile).selectedOrg
                selectedOrg != null && selectedOrg.length > 0
            }
            13 -> (value as BaseProfile).id.length > 0
            17 -> !(value as BaseProfile).isAnonymous
            20 -> (value as String).length > 0
            // The pair's first element must be a Boolean; the second is ignored.
            22 -> (value as Pair<*, *>).first as Boolean
            else -> false
        }
    }

    companion object {
        /**
         * These are shared instances. The number passed is the kind. Kinds 1 and 23 rely on
         * default branches, and 24 and 25 are used through methods that ignore kind.
         */
        @JvmField val isNotDefaultCountry = ProfileFunctions(0)
        @JvmField val countryMapper = ProfileFunctions(1)
        @JvmField val projectProfileFactory = ProfileFunctions(2)
        @JvmField val booleanPasser = ProfileFunctions(3)
        @JvmField val optionalWrapper = ProfileFunctions(4)
        @JvmField val booleanSelector = ProfileFunctions(5)
        @JvmField val booleanNegator = ProfileFunctions(6)
        @JvmField val loginProviderParser = ProfileFunctions(7)
        @JvmField val hasSelectedOrg = ProfileFunctions(8)
        @JvmField val themeNameGetter = ProfileFunctions(9)
        @JvmField val deprecationParser = ProfileFunctions(10)
        @JvmField val onlineStateMerger = ProfileFunctions(11)
        @JvmField val feideExpiryCheck = ProfileFunctions(12)
        @JvmField val hasProfileId = ProfileFunctions(13)
        @JvmField val audioProgressGetter = ProfileFunctions(14)
        @JvmField val pageBasedProgress = ProfileFunctions(15)
        @JvmField val anonymousUserCheck = ProfileFunctions(16)
        @JvmField val notAnonymousCheck = ProfileFunctions(17)
        @JvmField val emptyOrgIdCheck = ProfileFunctions(18)
        @JvmField val profileIdGetter = ProfileFunctions(19)
        @JvmField val nonEmptyStringCheck = ProfileFunctions(20)
        @JvmField val membershipContextPairer = ProfileFunctions(21)
        @JvmField val pairFirstCheck = ProfileFunctions(22)
        @JvmField val loanCombiner = ProfileFunctions(23)
        @JvmField val emptyOrgsCombiner = ProfileFunctions(24)
        @JvmField val trueAccepter = ProfileFunctions(25)
        @JvmField val mapper = ProfileFunctions(26)
    }
}
