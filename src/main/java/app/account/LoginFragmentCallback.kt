/*
 * Dispatches one-argument callbacks for the login screen on the id given at construction, casting
 * the argument to the type that id expects, so a mismatched argument throws ClassCastException.
 * Ids 0, 1, 3 and 4 settle a country, id 2 finishes sign-up, and any other id switches the app
 * language.
 */
package app.account

import app.dorbelia.prefs.Optional
import locale.LocaleHelper
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.User
import com.dorbelia.library.login.LoginFragment
import kotlin.jvm.functions.Function1

class LoginFragmentCallback(private val fragment: LoginFragment, private val id: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (id) {
            0 -> {
                fragment.onCountrySelected(Country.Dk)
            }

            1 -> {
                // An empty Optional and Country.NotSupported both show the unsupported screen;
                // afterwards the app language is reset from the fragment's current locale whatever
                // the outcome.
                val opt = p1 as Optional<Country>
                opt.value?.let {
                    when (it) {
                        Country.NotSupported -> fragment.showUnsupportedCountry()
                        else -> fragment.onCountrySelected(it)
                    }
                }  ?: run {
                    fragment.showUnsupportedCountry()
                }

                fragment.mainActivity?.run {
                    val lang = LocaleHelper.locale(fragment.resources).language
                    changeLanguage(lang)
                }
            }

            2 -> {
                (p1 as Optional<User?>).value?.let {
                    if (!it.isAnonymous)
                        fragment.onSignUpFinished(SignUpResult.GoToLibrary)
                }
            }

            3 -> {
                fragment.onCountrySelected(Country.Dk)
            }

            4 -> {
                (p1 as List<Country>).run {
                    // The device locale's country is chosen when it is in the offered list,
                    // otherwise Country.Dk.
                    val locale = LocaleHelper.localeCountry(fragment.requireContext())
                    val initialCountry = Country.from(locale)
                    if (contains(initialCountry))
                        fragment.onCountrySelected(initialCountry)
                    else {
                        fragment.onCountrySelected(Country.Dk)
                    }
                }
            }

            else -> {
                val language = p1 as String
                fragment.mainActivity?.changeLanguage(language)
            }
        }
    }
}
