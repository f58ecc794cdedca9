/*
 * Dispatches one of twenty-six small callbacks by the integer kind: each branch casts the captured
 * target and the argument to the types it expects and then acts on them, such as loading a URL,
 * writing a state, logging an error or formatting text. A kind paired with a target or argument of
 * the wrong type fails with ClassCastException at the first cast. Most branches return Unit; kinds
 * 4, 15, 21, 22, 24 and any kind outside 0 to 24 return a computed value instead.
 */
package app.ui.screens

import android.webkit.WebView

import api.ServiceRequest
import audiostats.AudiobookStatsViewModel
import audiostats.SaveStatEntry
import avatars.AvatarSelection
import bookcase.BookcaseViewModel
import checkouts.CheckoutViewModel
import collectionpicker.CollectionSelection
import com.dorbelia.core.models.AudiobookStatEntry
import com.dorbelia.core.models.AutoCompleteOrganization
import com.dorbelia.core.models.Avatar
import com.dorbelia.core.models.BookcaseBook
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.MaterialCollection
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.core.models.SearchSuggestionsRes
import com.dorbelia.library.MainActivity
import com.dorbelia.library.add_paper_book.AddEvmeRiaFragment
import com.dorbelia.library.colibrio.ColibrioFragment
import com.dorbelia.library.community.CommunityFragment
import com.dorbelia.library.group_overview.GroupOverviewFragment
import common.SwitchCallback
import countries.Countries
import countries.Country
import downloads.DownloadRecord
import form.PhoneFormState
import graphics.LayerScope
import input.GestureEvent
import kotlinx.coroutines.launch
import links.LinkResult
import logging.TaggedScreen
import logging.TaggedService
import nav.NavigationOptions
import reactive.DeferredAction
import reactive.EventRelay
import runtime.LongState
import runtime.ReadableState
import tracking.BookIdTracker
import util.Event
import util.Logger
import views.PreparedView
import work.JobTracker

import org.joda.time.DateTime
import org.joda.time.Interval

/**
 * Function object that runs one of several small callbacks, chosen by [kind],
 * against the captured [target].
 */
class MultiActionLambda3(val target: Any?, val kind: Int) :
    (Any?) -> Any? {

    /**
     * Wraps a no-argument action as kind 4, so invoke ignores its argument and returns the
     * action's own result.
     */
    constructor(action: () -> Any?) : this(action, 4)

    override operator fun invoke(p1: Any?): Any? = when (kind) {

        0 -> {
            val view = p1 as WebView
            (target as String).let { view.loadUrl(it) }; Unit
        }
        1 -> {
            // The float is truncated toward zero, so 2.9 is stored as 2 and -2.9 as -2.
            val value = p1 as Float
            (target as LongState).setLong(value.toLong()); Unit
        }
        2 -> {
            // Only records whose download status equals 3 and whose bookId is non-null are
            // tracked; the rest are skipped.
            val records = p1 as List<DownloadRecord>
            val bookIds = (target as BookIdTracker)
            records.forEach { if (it.download.status() == 3) it.download.bookId()?.let { id -> bookIds.track(id) } }; Unit
        }
        3 -> {
            val it = p1 as MaterialCollection
            (target as CollectionSelection).current.value = it; Unit
        }
        4 -> {
            (target as () -> Any?).invoke()
        }
        5 -> {
            val ev = p1 as Event
            // An event whose content is null publishes nothing.
            val fragment = target as AddEvmeRiaFragment
            (ev.content as EvmeRiaCheckout?)?.let { fragment.publishCheckoutResult(it) }; Unit
        }
        6 -> {
            // A valid link emits an event holding its path and params, and params must be non-null
            // there; an invalid link emits an event with null content.
            val result = p1 as LinkResult
            (target as EventRelay).emit(if (result.valid()) Event(Pair(result.path(), result.params()!!)) else Event(null)); Unit
        }
        7 -> {
            val entry = p1 as AudiobookStatEntry
            val viewModel = target as AudiobookStatsViewModel
            // The save runs in the view model's scope, and this branch returns Unit without
            // waiting for it to finish.
            viewModel.scope.launch(block = SaveStatEntry(viewModel, entry, null)); Unit
        }
        8 -> {
            val avatar = p1 as Avatar
            (target as AvatarSelection).activeAvatar.value = avatar.active; Unit
        }
        9 -> {
            // With a null target the options stay unchanged; otherwise all three settings are
            // applied together.
            val options = p1 as NavigationOptions
            (target as Int?)?.let { highlight ->
                options.popUpTo(highlight, SwitchCallback(21)); options.singleTop = true; options.keepState = true
            }; Unit
        }
        10 -> {
            // A null error message is logged as an empty string; kind 11 does the same with the
            // service's tag.
            val error = p1 as Throwable
            error.printStackTrace(); Logger.error((target as TaggedScreen).logTag, error.message ?: ""); Unit
        }
        11 -> {
            val error = p1 as Throwable
            error.printStackTrace(); Logger.error((target as TaggedService).logTag, error.message ?: ""); Unit
        }
        12 -> {
            val ok = p1 as Boolean
            // Fullscreen is entered only when ok is true and the activity is a MainActivity, but
            // the child back stack is popped in every case.
            val fragment = target as ColibrioFragment
            if (ok) (fragment.activity as? MainActivity)?.enterFullscreen(); fragment.popWholeChildBackStack(); Unit
        }
        13 -> {
            // An activity that is not a MainActivity ignores the visibility change; kind 16
            // behaves the same for the group overview.
            val visible = p1 as Boolean
            (target as CommunityFragment).requireActivity().let { it as? MainActivity }.let { act: MainActivity? ->
                act?.setNavigationVisible(visible)
            }; Unit
        }
        14 -> {
            val event = p1 as GestureEvent
            if (event.triggered()) (target as IndexCallback).invoke(2); Unit
        }
        // Ignores the argument and returns the captured target itself.
        15 -> target as PreparedView
        16 -> {
            val visible = p1 as Boolean
            (target as GroupOverviewFragment).requireActivity().let { it as? MainActivity }.let { act: MainActivity? ->
                act?.setNavigationVisible(visible)
            }; Unit
        }
        17 -> {
            val book = p1 as BookcaseBook
            // With no selected group the book is not added anywhere.
            val viewModel = target as BookcaseViewModel
            (viewModel.selectedGroup.currentValue() as Group?)?.let { group ->
                viewModel.repository.addToGroup(book, group.id)
            }; Unit
        }
        18 -> {
            // Both axes take the same number read from the state, so the layer scales uniformly.
            val layer = p1 as LayerScope
            (target as ReadableState).let { state ->
                layer.setScaleX((state.value as Number).toFloat()); layer.setScaleY((state.value as Number).toFloat()); Unit
            }
        }
        19 -> {
            (target as JobTracker).activeJob = null; Unit
        }
        20 -> {
            // A null country throws at the non-null assertion after the phone number has already
            // been stored.
            val (phone, country) = p1 as Pair<String, Country?>
            (target as PhoneFormState).let { formState ->
                formState.phoneNumber = phone; formState.countryCode = Countries.countryOf(country!!).code; Unit
            }
        }
        21 -> {
            val item = p1
            val collection = target as AbstractCollection<*>
            // Formats one element as a collection's toString does, printing "(this Collection)"
            // for a self-reference so a collection holding itself does not recurse.
            if (item === collection) "(this Collection)" else item.toString()
        }
        22 -> {
            // Builds "key=value" for one entry, replacing the map itself on either side with
            // "(this Map)".
            val it = p1 as Map.Entry<*, *>
            val map = target as AbstractMap<*, *>
            val key = it.key
            val keyStr = if (key === map) "(this Map)" else key.toString()
            val value = it.value
            val valueStr = if (value === map) "(this Map)" else value.toString()
            "$keyStr=$valueStr"
        }
        23 -> {
            val checkout = p1 as EvmeRiaCheckout?
            val viewModel = target as CheckoutViewModel
            val service = viewModel.evmeRiaRepository
            // A null checkout throws here; otherwise the request carries its id under checkoutId.
            val params = mapOf("checkoutId" to checkout!!.id)
            viewModel.subscribeSingle(DeferredAction(ServiceRequest(service, params, 2), 0), viewModel.errorHandler, SwitchCallback(13)); Unit
        }
        24 -> {
            val time = p1 as DateTime
            val interval = target as Interval
            val millis = time.millis
            val start = interval.startMillis
            val end = interval.endMillis
            // True for the half-open range start <= millis < end: with start 100 and end 200, 100
            // is inside and 200 is not.
            !(millis < start || millis >= end)
        }
        else -> {
            val selected = p1 as AutoCompleteOrganization
            val response = target as SearchSuggestionsRes<AutoCompleteOrganization>
            // indexOf gives -1 for an absent suggestion, so getOrNull returns null and the result
            // is an empty string.
            response.suggestions.getOrNull(response.suggestions.indexOf(selected))?.text ?: ""
        }
    }
}
