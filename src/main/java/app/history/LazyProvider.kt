/*
 * A deferred factory whose result depends on kind. Each branch casts source to the type it expects
 * and builds or fetches one value. These values include a month interval, membership streams, a
 * preferences file, view model factories and a shelf layout check. A source of the wrong type
 * throws ClassCastException. Any kind above 8 fires the event logger's handler and returns Unit.
 */
package app.history

import app.events.EventLogger
import app.paging.ShelfLayoutType
import app.repository.CombinedStream
import app.repository.GroupRepository
import app.repository.LoggingConsumer
import app.repository.MembershipMapper
import app.repository.ProfileOrganizationRepository
import app.repository.ProjectGroupSource
import app.repository.RepoFunctions
import app.repository.RxSubscriber
import app.repository.organizationsStream as mergedMembershipsStream
import app.callbacks.ResultDispatcher
import app.rx.CancellableContinuation
import app.rx.RxDefaults
import app.sync2.BookCollection
import app.util.BitmaskUtils
import app.di.AppScope
import app.state.MutableState
import com.dorbelia.library.search.SearchFragment
import com.dorbelia.library.terms.TermsFragment
import com.bumptech.glide.c
import org.joda.time.DateTime
import org.joda.time.Interval
import app.ui.support.UiUtils

class LazyProvider(private val source: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val date = source as DateTime
                // The interval starts on the first day of the date's month at midnight. For
                // example, a date on the 17th starts on the 1st at 00:00. intervalEnd decides
                // where it ends.
                val startDate = date.withDayOfMonth(1).withTimeAtStartOfDay()
                val endDate = BitmaskUtils.intervalEnd(date)
                return Interval(startDate, endDate)
            }
            1 -> {
                val group = source as GroupRepository
                val loggedInUser = group.profileRepository.mergedMembershipsStream
                // Returns the mapped stream itself, not a value taken from it.
                val profileRef = loggedInUser.mapWith(ResultDispatcher(group, 3))
                return profileRef
            }
            // Mode 0 is Context.MODE_PRIVATE, so only this app can read the "join_codes" file.
            2 -> return (source as ProjectGroupSource).context.getSharedPreferences("join_codes", 0)
            3 -> {
                val result = MutableState.create()
                // Does not use source; it builds a stream from an empty list converted with the
                // highest-priority license function.
                val scope = AppScope.of(emptyList<Any>()).convert(RepoFunctions.HIGHEST_PRIORITY_LICENSE)
                val consumer = RepoFunctions.IGNORE_LICENSE
                val fallback = RxDefaults.fallback
                // A NullPointerException passes through unchanged. Any other throwable goes to c.V
                // and deliverRxError, then is rethrown wrapped in a NullPointerException that
                // keeps the original as its cause.
                try {
                    scope.subscribe(RxSubscriber(result, consumer, fallback))
                } catch (e1: NullPointerException) {
                    throw e1
                } catch (e1: Throwable) {
                    c.V(e1)
                    UiUtils.deliverRxError(e1)
                    val e2 = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                    e2.initCause(e1)
                    throw e2
                }
                // Returns the state handed to the subscriber.
                return result
            }
            4 -> {
                val repo = source as ProfileOrganizationRepository
                val user = repo.profileRepository.mergedMembershipsStream
                val stream = user.mapWith(MembershipMapper(repo, 1))
                val intercepted = LoggingConsumer(repo, 1)
                val defaultScheduler = RxDefaults.fallback
                return CombinedStream(stream, intercepted, defaultScheduler)
            }
            5 -> return (source as SearchFragment).viewModelFactory
            6 -> {
                val collection = source as BookCollection?
                var matches = collection?.layout()?.primary == ShelfLayoutType.instance
                if (!matches) {
                    val p = collection?.layout()?.secondary
                    matches = p == ShelfLayoutType.instance
                }
                return matches
            }
            7 -> return (source as TermsFragment).viewModelFactory
            // Returns the continuation's result() directly.
            8 -> return (source as CancellableContinuation).result()
            else -> {
                (source as EventLogger).handler.trigger()
                return Unit
            }
        }
    }
}
