/*
 * Turns captured Compose state, callbacks and coroutine scopes into zero-argument callbacks. Each
 * ActionTask stores a kind number and four untyped slots, and invoke casts the slots back to the
 * types that kind reads. Most kinds write a state value, call a callback, or launch a coroutine
 * object on the captured scope. Kind 11 returns a Boolean, and the fallback kind returns the
 * profile steps from profileActions. Kind 17 delegates to findMatchingSearchResult. The casts are
 * unchecked, so the constructor used must put each value in the slot its kind reads, or invoke
 * fails with a cast error.
 */
package app.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.account.ProfileField
import app.dorbelia.prefs.Optional
import app.config.AppConfig
import app.config.supportsAffiliations
import app.groups.GroupListCoroutine
import app.join.JoinCodeCoroutine
import app.library.screens.ClockMode
import app.library.screens.ClockModeCoroutine
import app.login.LoginCoroutine
import app.navigation.Routes
import app.auth.viewmodel.ProfileViewModel
import app.profile.screens.ProfileSaveCoroutine
import app.reader.TextToSpeechManager
import app.screens.LoadingSubmitCoroutine
import app.screens.ToggleStatesCoroutine
import app.search.SearchFocusCoroutine
import app.search.data.SearchRepository
import app.search.ui.ClearSearchCoroutine
import app.filters.setExpanded
import app.ui.input.TextInputState
import com.dorbelia.core.models.AutoCompleteOrganization
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Country
import com.dorbelia.core.models.JoinCode
import com.dorbelia.core.models.ReaderSettingsV2
import com.dorbelia.core.models.SearchSuggestionsRes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Ordered list of [ProfileField] steps still missing from [base].
 */
private fun profileActions(
    base: BaseProfile,
    missingEmail: Boolean,
    config: AppConfig
): List<ProfileField> {
    // Ids starting with feidelogin skip the name step and the affiliation steps. They also skip
    // the email step unless missingEmail is true.
    val isFeide = base.id.startsWith("feidelogin")
    val emailActions = if ((!isFeide && base.email.isEmpty()) || missingEmail) {
        listOf(ProfileField.Email)
    } else {
        emptyList()
    }

    val name = if (base.displayName.isEmpty() && !isFeide) ProfileField.Name else null

    // A null birthDate counts as empty, so it also yields Birthday.
    val birthday = if ((base.birthDate ?: "").isEmpty()) ProfileField.Birthday else null

    val terms = if (base.acceptedTerms == null) ProfileField.Terms else null

    // Gender is always present, and the order is name, birthday, gender, terms, then email.
    // Example: a non-Feide profile with an empty email, a name, a null birthDate and non-null
    // acceptedTerms gives [Birthday, Gender, Email].
    val actions = listOfNotNull(name, birthday, ProfileField.Gender, terms) + emailActions

    // When affiliations are supported and the profile is not Feide, the two affiliation steps go
    // in front. The example above then becomes [AddAffiliations, PickPrimaryAffiliation, Birthday,
    // Gender, Email].
    return if (supportsAffiliations(config) && !isFeide) {
        listOf(
            ProfileField.AddAffiliations,
            ProfileField.PickPrimaryAffiliation
        ) + actions
    } else {
        actions
    }
}

// Utility function to find the first suggestion matching the user input
private fun findMatchingSearchResult(
    searchSuggestions: List<AutoCompleteOrganization>,
    searchQuery: TextInputState,
    onFound: ((AutoCompleteOrganization) -> Unit)?,
    bothOnFound: () -> Unit,

    ) {
    // find returns the first suggestion whose text equals the query text after both pass through
    // y1.E_2.j with the same second argument. It returns null when none matches.
    val matched = searchSuggestions.find {
        val localeSource = F1.d_2.a
        y1.E_2.j(it.text, localeSource.x().b()) == y1.E_2.j(
            searchQuery.text.value,
            localeSource.x().b()
        )
    }

    if (matched != null) {
        onFound?.invoke(matched)
    }
    // bothOnFound runs whether or not a match was found, and after onFound when there was one.
    bothOnFound()
}

/**
 * Compose callback whose action is picked by [kind]; the four slots hold the values it captured.
 */
class ActionTask : () -> Any? {
    /**
     * Selects the branch in invoke: 0 to 17 each have a branch, and any other value falls to the
     * profile-steps branch.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(kind: Int, fourth: MutableState<*>, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Generic constructor with arguments in first, fourth, second, third order; flag is not stored
     * in any field.
     */
    constructor(kind: Int, first: Any?, fourth: Any?, second: Any?, third: Any?, flag: Boolean) {
        this.kind = kind
        this.first = first
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    /**
     * Fixed kind 17: suggestion state, completion callback, query and optional selection callback
     * for the matching branch.
     */
    constructor(
        suggestions: MutableState<*>,
        onDone: () -> Unit,
        query: TextInputState,
        onSelected: ((AutoCompleteOrganization) -> Unit)?
    ) {
        kind = 17
        fourth = suggestions
        second = onDone
        first = query
        third = onSelected
    }

    /**
     * Fixed kind 1: the int state goes into second and the sheet state into third.
     */
    constructor(scope: CoroutineScope, sheetState: B0.h2_2, state: MutableState<*>, intState: D0.h0_2) {
        kind = 1
        first = scope
        third = sheetState
        fourth = state
        second = intState
    }

    /**
     * Fixed kind 3: loading state, submit function and completion callback.
     */
    constructor(scope: CoroutineScope, loading: MutableState<*>, onSubmit: Function2<*, *, *>, onDone: () -> Unit) {
        kind = 3
        first = scope
        fourth = loading
        third = onSubmit
        second = onDone
    }

    /**
     * Fixed kind 14: focus object, optional keyboard, scope and sheet state.
     */
    constructor(focusManager: V0.h_2, keyboard: app.ui.core.H0_2?, scope: CoroutineScope, sheetState: B0.f0_2) {
        kind = 14
        second = focusManager
        fourth = keyboard
        first = scope
        third = sheetState
    }

    /**
     * Takes the kind last; note that fourth comes before third in the argument list.
     */
    constructor(first: Any?, second: Any?, fourth: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.fourth = fourth
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val state = fourth as MutableState<Any?>
                val sheetState = third as B0.h2_2
                val onDone = second as () -> Unit
                (first as CoroutineScope).launch(block = CallbackCoroutine(onDone, state, sheetState))
                Unit
            }
            1 -> {
                val state = fourth as MutableState<Any?>
                val intState = second as D0.h0_2
                val sheetState = third as B0.h2_2
                (first as CoroutineScope).launch(block = IntStateCoroutine(sheetState, state, intState))
                Unit
            }
            2 -> {
                val state = fourth as MutableState<Any?>
                val otherState = third as MutableState<Any?>
                val callback = second as Function1<Any?, Unit>
                (first as CoroutineScope).launch(block = ToggleStatesCoroutine(callback, state, otherState))
                Unit
            }
            3 -> {
                val loading = fourth as MutableState<Any?>
                // Loading is set before launching, so the flag is already true when the coroutine
                // starts.
                loading.value = true
                val onSubmit = third as Function2<Any?, Any?, Any?>
                val onDone = second as () -> Unit
                (first as CoroutineScope).launch(block = LoadingSubmitCoroutine(onSubmit, onDone, loading))
                Unit
            }
            4 -> {
                (fourth as MutableState<Any?>).value = false
                // The callback runs only when both it and the second slot are non-null, with third
                // passed first and then second. The state is reset to false even when no callback
                // runs.
                val callback = first as ((String?, String) -> Unit)?
                if (callback != null) {
                    val value = second as String?
                    if (value != null) {
                        callback(third as String?, value)
                    }
                }
                Unit
            }
            5 -> {
                (fourth as MutableState<Any?>).value = ClockMode.Now
                val onFirst = second as Function1<Any?, Unit>
                val onSecond = third as Function1<Any?, Unit>
                (first as CoroutineScope).launch(block = ClockModeCoroutine(onFirst, onSecond))
                Unit
            }
            6 -> {
                val state = fourth as MutableState<Any?>
                val callback = third as Function2<Any?, Any?, Any?>
                val list = second as List<*>
                (first as CoroutineScope).launch(block = GroupListCoroutine(list, state, callback))
                Unit
            }
            7 -> {
                val rateState = fourth as State<*>
                val speechRate = (rateState.value as Number).toFloat()
                // Settings are copied with ttsSpeed taken from the rate state and handed to the
                // callback.
                val settings = (second as ReaderSettingsV2).copy(ttsSpeed = speechRate)
                (first as (ReaderSettingsV2) -> Unit)(settings)
                // The rate is read again after the callback, so the speech engine and speedState
                // get whatever value the state holds at that point.
                val updatedRate = (rateState.value as Number).toFloat()
                val ttsManager = third as TextToSpeechManager
                ttsManager.tts.setSpeechRate(updatedRate)
                ttsManager.speedState.value = updatedRate
                Unit
            }
            8 -> {
                val keyboard = fourth as app.ui.core.H0_2?
                val sheetState = third as B0.f0_2
                (first as CoroutineScope).launch(block = SearchFocusCoroutine(keyboard, sheetState))
                (second as (Boolean) -> Unit)(true)
                Unit
            }
            9 -> {
                val code = third as JoinCode
                val state = fourth as MutableState<Any?>
                val callback = second as Function2<Any?, Any?, Any?>
                (first as CoroutineScope).launch(block = JoinCodeCoroutine(callback, code, state))
                Unit
            }
            10 -> {
                val loading = fourth as MutableState<Any?>
                loading.value = true
                val callback = second as Function1<Any?, Any?>
                val intState = third as D0.h0_2
                (first as CoroutineScope).launch(block = LoginCoroutine(callback, intState, loading))
                Unit
            }
            // True when the current country or text differs from the captured values in first and
            // second. Example: same country, text null before and "a" now, gives true.
            11 -> (fourth as State<*>).value as Country? != first as Country? ||
                    (third as State<*>).value as String? != second as String?
            12 -> {
                // Pushes the current country and text values to the two callbacks in first and
                // second.
                val country = (fourth as State<*>).value as Country?
                (first as (Country?) -> Unit)(country)
                val text = (third as State<*>).value as String?
                (second as (String?) -> Unit)(text)
                Unit
            }
            13 -> {
                val query = third as TextInputState
                val viewModel = fourth as ProfileViewModel
                val onDone = second as () -> Unit
                (first as CoroutineScope).launch(block = ProfileSaveCoroutine(viewModel, onDone, query))
                Unit
            }
            14 -> {
                (second as androidx.compose.ui.focus.b_2).a(8, false, true)
                val keyboard = fourth as app.ui.core.H0_2?
                if (keyboard != null) {
                    (keyboard as q1.f0_2).a()
                }
                val sheetState = third as B0.f0_2
                (first as CoroutineScope).launch(block = ClearSearchCoroutine(sheetState))
                Unit
            }
            15 -> {
                val query = third as TextInputState
                // An empty query makes this branch do nothing: no clearing, collapsing or
                // callback.
                if (query.text.value.isNotEmpty()) {
                    query.value = ""
                    setExpanded(fourth as D0.a0_2, false)
                    val keyboard = first as app.ui.core.H0_2?
                    if (keyboard != null) {
                        (keyboard as q1.f0_2).a()
                    }
                    (second as (() -> Unit)?)?.invoke()
                }
                Unit
            }
            16 -> {
                (first as TextInputState).value = ""
                // The search uses default SearchArguments rather than the query text, which is
                // cleared just above.
                val results = (second as SearchRepository).search(com.dorbelia.core.models.SearchArguments())
                (fourth as MutableState<Any?>).value = Optional(results)
                (third as NavController).navigate(Routes.SEARCH_RESULTS)
                Unit
            }
            17 -> {
                // The state must hold a SearchSuggestionsRes; its suggestions list feeds the match
                // lookup.
                val suggestions = ((fourth as State<*>).value as SearchSuggestionsRes<AutoCompleteOrganization>).suggestions
                findMatchingSearchResult(
                    suggestions,
                    first as TextInputState,
                    third as ((AutoCompleteOrganization) -> Unit)?,
                    second as () -> Unit
                )
                Unit
            }
            else -> {
                (fourth as State<*>).value
                // Any unlisted kind builds the remaining profile steps from the AppConfig in
                // first, the BaseProfile in second and the missing-email flag held in third's
                // state.
                val missingEmail = (third as State<*>).value as Boolean
                profileActions(second as BaseProfile, missingEmail, first as AppConfig)
            }
        }
    }
}
