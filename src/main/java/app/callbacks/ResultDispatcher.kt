/*
 * Packs many small callbacks into one class: the integer type, fixed at construction, picks which
 * branch each method runs and what the untyped target holds. Most methods cast target to the one
 * class their case expects, so calling a method on an instance built for another case fails with a
 * ClassCastException. apply turns repository values into streams or flags, accept stores results,
 * onFailure resumes a coroutine, and other members wrap content info, an executor, a stream, a
 * crash controller or a media browser result. The player and session notification methods other
 * than notifyChildrenChanged have empty bodies.
 */
package app.callbacks

import android.app.PendingIntent
import android.content.ClipData
import android.content.ClipDescription
import android.media.browse.MediaBrowser
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.service.media.MediaBrowserService
import android.util.Log
import android.view.ContentInfo
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.MergedMemberships
import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.OrganizationContext
import com.dorbelia.core.models.PaperStats
import com.dorbelia.core.models.ProviderOrigin
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import Hb.e_2 as Optional
import app.ipc.BrowseParams
import app.ipc.BrowserServiceStub
import app.ipc.PlayerState
import app.ipc.SessionCommand
import app.ipc.PlayerInfo
import app.ipc.SessionResult
import app.ipc.SessionCallback
import app.ipc.OperationResult
import app.mediabrowser.ServiceHost
import app.search2.SearchViewModel
import compat.TaggedHolder
import content.ContentInfoWrapper
import crash.CrashController
import crash.TaskUtils
import crash.UncaughtExceptionTask
import events.Trigger
import functional.Mapper
import functional.Receiver
import inputcontent.PlatformContentInfo
import lambdas.MapBuilder
import lifecycle.ValueListener
import media.PlayerSnapshot
import androidx.core.util.Pools
import app.repository.GroupRepository
import repository.MembershipLoader
import repository.MembershipRepository
import repository.OrganizationRepository
import repository.PaperStatsRepository
import repository.SessionRepository
import repository.ZipCombiner
import result.ValueResult
import settings.SettingsProvider
import tasks.IndexedTask
import util.MathUtil
import androidx.core.util.Supplier
import java.io.InputStream
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.TimeoutException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ResultDispatcher : OnFailureListener, Mapper<Any?, Any?>, Receiver<Any?>, ContentInfoWrapper, SessionCallback, Supplier<Any>, ValueListener {
    /**
     * Selects the branch in apply, accept and toString; the constructors below set 13, 16, 18 and
     * 20 themselves.
     */
    val type: Int
    /**
     * Untyped payload whose real class depends on type; takeInputStream may clear it to null.
     */
    var target: Any? = null

    /**
     * marker is not read, and target stays null.
     */
    constructor(type: Int, marker: Byte) {
        this.type = type
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }
    override fun apply(value: Any?): Any? = when (type) {
        2 -> {
            val trigger = value as Trigger
            (target as SessionRepository).let {
                // Chains the session's profile stream through a MapBuilder built with this
                // repository and code 17.
                it.session.profile.flatMap(MapBuilder(it, 17))
            }
        }

        3 -> {
            // Each group entry destructures to a collection token and a provider origin, and
            // entries are bucketed by origin, e.g. (a, X), (b, X), (c, Y) gives X to [a, b] and Y
            // to [c].
            val groups = (value as MergedMemberships).groups.groupBy { (_, origin) ->
                origin as ProviderOrigin
            }.map { (providerOrigin, groups) ->
                val collectionTokens = groups.map { (collectionToken) -> collectionToken as String }
                val repo = target as GroupRepository

                // An origin with no tokens yields a single empty list instead of zipping nothing.
                if (collectionTokens.isEmpty()) {
                    Optional.of(emptyList<Any?>())
                } else {
                    // One group stream per token for this origin, combined by ZipCombiner with
                    // code 25 into one emission.
                    Optional.zip(collectionTokens.map { token ->
                        repo.groupStream(token, providerOrigin)
                    }, ZipCombiner(25))
                }
            }

            // The per-origin results are zipped again with code 26; no memberships at all gives
            // one empty list.
            if (groups.isEmpty()) Optional.of(emptyList<Any?>()) else Optional.zip(groups, ZipCombiner(26))
        }

        4 -> {
            val ancestors = value as List<Organization>
            // Returns a new list with the target organization after its ancestors, e.g. [root,
            // parent] becomes [root, parent, target].
            ancestors + (target as Organization)
        }

        5 -> {
            val orgs = value as List<Organization>
            val repo = target as OrganizationRepository

            // True as soon as one organization grants community access to the repository's current
            // account; an empty list gives false.
            val hasAccess = orgs.any { org ->
                org.hasCommunityAccess(repo.currentAccount())
            }
            val tag = repo.tag
            orgs.map { org -> org.type }.toString()
            hasAccess
        }

        // An empty query loads memberships from the session profile; any other query becomes a
        // single Dorbelia membership using the query as its token.
        7 -> {
            val query = value as String

            if (query.isEmpty()) {
                (target as MembershipRepository).let {
                    it.session.profile.flatMap(MembershipLoader(it, 0))
                }
            } else {
                Optional.of(
                    MergedMemberships(
                        listOf(query to ProviderOrigin.Dorbelia),
                        emptyMap(),
                        emptyMap(),
                        emptyList(),
                        emptyMap()
                    )
                )
            }
        }
        else -> {
            // Any type not matched above lands here and expects a BaseProfile value with a
            // MergedMemberships target.
            val profile = value as BaseProfile

            (target as MergedMemberships).let { memberships ->
                (memberships.organizationOrigins[profile.selectedOrg]
                    ?: listOf(OrganizationContext.Education))
                    .contains(OrganizationContext.Library)
            }
        }
    }

    /**
     * Type 6 takes PaperStats for a PaperStatsRepository target; every other type writes the list
     * into the SearchViewModel's facetLanguageCodes.
     */
    override fun accept(value: Any?) {
        when (type) {
            6 -> {
                val stats = value as PaperStats
                val tag = (target as PaperStatsRepository).tag
            }

            else -> (target as SearchViewModel).facetLanguageCodes = value as List<String>
        }
    }

    /**
     * Builds the type 18 instance whose get returns this executor.
     */
    constructor(target: Executor) {
        type = 18
        com.google.gson.internal.sql.a_2.F(target, "object")
        this.target = target
    }



    /**
     * Failures are not rethrown: the waiting continuation resumes normally with an empty
     * ValueResult, so the caller must treat a null value as the failure signal.
     */
    override fun onFailure(it: Exception) {
        val result = ValueResult(null)
        (target as Continuation<ValueResult>).resume(result)

    }
    /**
     * Type 16 instance: from API 25 the target is a PlatformContentInfo, below that a TaggedHolder
     * with code 13, both built from the same three arguments.
     */
    constructor(uri: Uri, description: ClipDescription, linkUri: Uri) : this(null, 16) {
        target = if (Build.VERSION.SDK_INT >= 25) PlatformContentInfo(
            uri,
            description,
            linkUri
        ) else TaggedHolder(uri, description, linkUri, 13)
    }

    /**
     * Type 20 instance holding a SimplePool of the given capacity.
     */
    constructor(size: Int) : this(Pools.SimplePool<Any>(size), 20)

    /**
     * Type 13 instance; the content info getters and toString depend on this target.
     */
    constructor(info: ContentInfo) : this(info, 13)
    override fun notifyChildrenChanged(
        seq: Int,
        parentId: String?,
        params: BrowseParams?
    ) {
        // target must be a BrowserServiceStub, used here through its ServiceHost type.
        val srv: ServiceHost = target as BrowserServiceStub
        // Extras are forwarded only when both params and its extras are present; otherwise the
        // same dispatch runs with null extras.
        if (params != null) {
            val extras = params.extras
            if (extras != null) {
                val tag = MathUtil.tag
                if (parentId != null) {
                    val self = srv.impl
                    // Notifies right away, then posts an IndexedTask with code 7 to the service
                    // handler so the follow-up work runs on that handler's thread.
                    self.dispatchChildrenChanged(parentId, extras)
                    (self.service as ServiceHost).handler.post(IndexedTask(self, parentId, extras, 7))
                } else {
                    throw IllegalArgumentException("parentId cannot be null in notifyChildrenChanged")
                }
                return
            }
        }

    // A null parentId throws IllegalArgumentException in either path, after params has been
    // inspected.
    if (parentId != null) {
        srv.let { self ->
            self.impl.let { host ->
                host.dispatchChildrenChanged(parentId, null)
                (host.service as ServiceHost).handler.post(IndexedTask(host, parentId, null, 7))
            }
        }
    } else {
        throw IllegalArgumentException("parentId cannot be null in notifyChildrenChanged")
    }
}
override fun onValue(value: Any?) {}
override fun onCodeReceived(seq: Int) {}
override fun onPlayerStateChanged(
    seq: Int,
    state: PlayerState,
    snapshot: PlayerSnapshot,
    firstFlag: Boolean,
    secondFlag: Boolean
) {
}

override fun onUpdate(
    seq: Int,
    info: PlayerInfo,
    firstFlag: Boolean,
    secondFlag: Boolean,
    flags: Int
) {
}

override fun onCommand(
    seq: Int,
    command: SessionCommand,
    bundle: Bundle?
) {
}

override fun onLevelChanged(seq: Int, level: Float) {}

override fun onStateChanged(seq: Int) {}

override fun onResult(seq: Int, result: OperationResult) {}

override fun onReleased() {}

override fun onModeChanged(seq: Int) {}

override fun onSnapshotChanged(seq: Int, snapshot: PlayerSnapshot) {}

override fun onResultChanged(seq: Int, result: SessionResult) {}

override fun onPendingIntentChanged(seq: Int, intent: PendingIntent) {}

/**
 * These four getters cast target to ContentInfo and so need an instance built with type 13.
 */
override fun getSource(): Int = (target as ContentInfo).source

override fun getClip(): ClipData = (target as ContentInfo).clip

override fun getFlags(): Int = (target as ContentInfo).flags

override fun getContentInfo(): ContentInfo = target as ContentInfo

/**
 * Returns the executor given to the type 18 constructor.
 */
override fun get(): Any = target as Executor
    // Hands the stream over to the caller and forgets it.
    fun takeInputStream(): InputStream? {
        // Clearing the reference means the stream is handed out once; a later call returns null.
        val path = this.target as InputStream?
        this.target = null
        return path
    }
     override fun toString(): String {

        // Only type 13 gets the ContentInfoCompat{...} form; other types use the default identity
        // string.
        return when(type){
            13 ->{ val info: ContentInfo = this.target as ContentInfo
            return "ContentInfoCompat{$info}"
        }
            else -> {super.toString()}


        }
    }


    fun handleUncaughtException(
        settingsProvider: SettingsProvider,
        thread: Thread,
        e: Throwable
    ) {
        // Locks on the controller so crashes from several threads are handled one at a time.
        val target = this.target as CrashController
        synchronized(target) {
            Objects.toString(e)
            thread.name
            Log.isLoggable("FirebaseCrashlytics", 3)
            val currentTimeMillis = System.currentTimeMillis()
            // The task gets the crash time taken just before submission, the exception, the thread
            // and the settings provider, and runs on the controller's task queue.
            val settingsDeferred: Task<*> =
                target.taskQueue.submit(UncaughtExceptionTask(target, currentTimeMillis, e, thread, settingsProvider))
            try {
                // Blocks the crashing thread until the task finishes; a timeout or any other
                // exception is logged rather than rethrown.
                TaskUtils.await(settingsDeferred)
            } catch (timeout: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
            } catch (ex: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex)
            }
        }
    }


    // Unparcels media items and passes them on to the pending browser result.
    fun sendResult(value: Any?) {
        // target must be a MediaBrowserService.Result; each branch below sends exactly one result.
        val result = target as MediaBrowserService.Result<Any?>
        when (value) {
            is List<*> -> {


                result.sendResult(
                    if (value != null) {
                        ArrayList<MediaBrowser.MediaItem>(value.size).also { list ->
                            for (parcel in value) {
                                (parcel as Parcel).run {
                                    // Rewinds so reading starts at the first byte, whatever
                                    // position the parcel was left at.
                                    setDataPosition(0)
                                    list.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(this))

                                    // Recycled right after reading, so each parcel in the list can
                                    // be read only once.
                                    recycle()
                                }
                            }
                        }
                    } else null
                )
            }

            is Parcel -> {


                // Same rewind, read and recycle as for list items, for a single media item.
                value.setDataPosition(0)
                result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(value))
                value.recycle()


            }


            else-> result.sendResult(null)
        }
    }


}
