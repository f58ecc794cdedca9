/*
 * Implements many unrelated callback interfaces in one object: each override casts the captured
 * target and payload to the types its caller supplies, and where one interface serves several
 * callers it branches on selector. Data enters through the interface method's argument and is
 * combined with those two captured values. For example, task completions become results pushed
 * into a SingleSink, config fetch outcomes are written into fetch metadata, database rows are
 * assembled into pages of events, and capture-session futures are opened or failed. The object
 * keeps no state of its own beyond the three constructor values; it only changes the objects
 * handed to it. Each constructor call must pair a selector with target and payload types that
 * match what the invoked method casts to, because a mismatch surfaces only as a ClassCastException
 * when the callback runs.
 */
package app.core

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.os.Trace
import android.util.Log
import androidx.camera.core.impl.DeferrableSurface
import auth.AuthRepository
import authbuilders.ActionSettingsBuilder
import authcore.ActionSettings
import authcore.AuthUser
import authcore.CredentialRef
import authcore.SendEmailCall
import authresult.AuthOutcome
import callables.CallableResult
import camera.CameraInitializer
import camera.CameraLog
import camera.InitTask
import camera.PendingRequest
import camera.SafeCloseImageReader
import camera.SurfaceRequestHolder
import camera.TransformationInfo
import camera.TransformationListener
import cameraimpl.DeferredSurface
import cameraimpl.ImageAvailableListener
import cameraimpl.ImageReaderSource
import cancellables.CancellableAdapter
import cancellation.CancelListener
import checks.Checks
import collections.SortedMapView
import com.dorbelia.core.models.User
import com.dorbelia.library.MainActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import components.DependencyContainer
import components.SourceFlow
import concurrency.ListenableResult
import concurrent.FutureCompleter
import concurrent.FutureResolver
import coroutinecontext.ExecutionContext
import coroutines.AppScope
import coroutines.CoroutineBase
import coroutines.CoroutineBuilders
import coroutines.DispatcherSet
import dispatch.ListenerDispatch
import disposables.DisposableRefs
import drops.DropReason
import eventstore.DatabaseFunction
import eventstore.EventStore
import eventstore.MetadataEntry
import eventstore.PersistedEvent
import events.EventAction
import extractor.ExtractorFactory
import extractor.StreamExtractor
import format.TrackFormat
import fragments.FragmentOperation
import functions.BinaryFunction
import futures.AsyncTransform
import futures.FailedFuture
import futures.FutureUtils
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import lambdas.SuspendLambdaBase
import listeners.ReviewCompleteListener
import local.DocumentCache
import local.LocalStore
import app.data.UserMapper
import model.DocKey
import model.VersionStamp
import mutation.MutationBatch
import mutation.MutationOutcome
import mutation.PendingMutation
import opengl.GlChecks
import opengl.InputFormat
import paperbooks.PaperBooksService
import paperbooks.SinkTaskListener
import priority.EventPriority
import processing.ProcessorWrapper
import receivers.ReceiverBridge
import registry.ComponentSpec
import registry.InstanceFactory
import remoteconfig.ConfigFetcher
import remoteconfig.ConfigStore
import remoteconfig.FetchMetadataStore
import remoteconfig.FetchedConfig
import remoteconfig.RealtimeConnection
import review.ReviewToken
import review.ReviewTokenImpl
import rxbridge.ContextOps
import rxbridge.FlowEmitBlock
import rxbridge.JobCancellable
import rxbridge.ReviewClient
import rxbridge.SingleCoroutine
import rxemitters.ObservableSink
import rxsingle.SingleSink
import rxsources.ObservableSubscribeAction
import rxsources.SingleSubscribeAction
import source.LoadData
import source.PeriodId
import source.SourceEventListener
import source.SubtitleSourceFactory
import source.UnsupportedSubtitleExtractor
import subtitles.SubtitleStreamExtractor
import suppliers.ValueSupplier
import suppliers.VersionExtractor
import synchronization.GuardedSection
import transport.EventContext
import uploader.UploadScheduler
import userevents.UserChangedEvent
import versions.VersionEntry

/**
 * Shared callback object; [selector] chooses which behaviour runs for the
 * interfaces that serve more than one caller.
 */
class CallbackRouter(@JvmField val target: Any?, @JvmField val payload: Any?, @JvmField val selector: Int) :
    AsyncTransform, OnCompleteListener<Any?>, ExtractorFactory, EventAction, InstanceFactory, SingleSubscribeAction,
    SuccessContinuation<Any?, Any?>, Continuation<Any?, Any?>, FutureResolver, ImageAvailableListener,
    OnFailureListener, GuardedSection, DatabaseFunction, ObservableSubscribeAction, TransformationListener,
    CancelListener, ValueSupplier {

    /**
     * Casts the block to SuspendLambdaBase and fixes the selector at 26. That selector falls into
     * the else branch of subscribe(SingleSink), which casts the payload back to BinaryFunction
     * when it starts the coroutine.
     */
    constructor(context: ExecutionContext, block: BinaryFunction) : this(context, block as SuspendLambdaBase, 26)

    /**
     * On success, writes -1 as the last fetch status together with the fetch time. On failure, a
     * throttling exception marks the metadata throttled and any other exception marks it failed. A
     * failed task whose exception is null leaves the metadata unchanged. The task is returned as
     * is so the caller can keep chaining on it.
     */
    private fun recordFetchResult(task: Task<Any?>): Any {
        val fetchHandler = target as ConfigFetcher
        val fetchTime = payload as Date
        if (task.isSuccessful) {
            val metadata = fetchHandler.metadata
            // Both preference writes happen under the metadata lock, so another thread holding
            // that lock never sees the status without its matching time; apply() updates memory at
            // once and writes to disk asynchronously.
            synchronized(metadata.lock) {
                metadata.prefs.edit().putInt("last_fetch_status", -1)
                    .putLong("last_fetch_time_in_millis", fetchTime.time).apply()
            }
        } else {
            val exception = task.exception
            if (exception != null) {
                if (exception is FirebaseRemoteConfigFetchThrottledException) {
                    fetchHandler.metadata.markThrottled()
                } else {
                    fetchHandler.metadata.markFailed()
                }
            }
        }
        return task
    }

    /**
     * With selector 5, builds a VersionEntry named by target whose value the extractor kind
     * derives from the Context. Any other selector runs the component's own factory inside a trace
     * section named by target.
     */
    override fun create(container: DependencyContainer): Any? {
        when (selector) {
            5 -> {
                val context = container.get(Context::class.java) as Context
                val value: String
                // Kind 15 gives the target SDK as a decimal string, so targetSdkVersion 33 yields
                // "33". Kind 16 gives the min SDK, kind 17 gives a form-factor word, and any other
                // kind gives a value derived from the installer package name.
                when ((payload as VersionExtractor).kind) {
                    15 -> {
                        val applicationInfo: ApplicationInfo? = context.applicationInfo
                        value = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    16 -> {
                        val applicationInfo: ApplicationInfo? = context.applicationInfo
                        // ApplicationInfo.minSdkVersion exists only from API 24, so older devices
                        // and a missing ApplicationInfo both yield an empty string.
                        value = if (applicationInfo != null && Build.VERSION.SDK_INT >= 24)
                            applicationInfo.minSdkVersion.toString() else ""
                    }
                    17 -> {
                        val sdk = Build.VERSION.SDK_INT
                        // Checks run in order and the first match wins, so a device reporting both
                        // television and watch features yields "tv". Automotive is checked only on
                        // API 23 or later and embedded only on API 26 or later; anything else
                        // yields an empty string.
                        value = if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                            "tv"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            "watch"
                        } else if (sdk >= 23 &&
                            context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            "auto"
                        } else if (sdk >= 26 &&
                            context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                            "embedded"
                        } else {
                            ""
                        }
                    }
                    else -> {
                        // A null installer name, as for a package with no recorded installer,
                        // gives an empty value; a non-null name is transformed before it is
                        // stored.
                        val installerPackageName =
                            context.packageManager.getInstallerPackageName(context.packageName)
                        value = if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                    }
                }
                return VersionEntry(target as String, value)
            }
            else -> {
                val sectionName = target as String
                val component = payload as ComponentSpec
                try {
                    // Trace sections must be balanced on the calling thread, so endSection sits in
                    // finally and runs even when the factory throws.
                    Trace.beginSection(sectionName)
                    return component.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }

    /**
     * Chooses YUV input only when the request source is enabled and the info carries a transform;
     * otherwise DEFAULT is used. The renderer is checked for initialisation and for the GL thread
     * before its state is touched. The config is reapplied only when the format actually changes,
     * so repeated callbacks with the same outcome do nothing.
     */
    override fun onTransformationInfo(info: TransformationInfo) {
        val wrapper = target as ProcessorWrapper
        var format = InputFormat.DEFAULT
        if ((payload as SurfaceRequestHolder).source.isEnabled() && info.hasTransform) {
            format = InputFormat.YUV
        }
        val renderer = wrapper.renderer
        GlChecks.checkFlag(renderer.initialized as AtomicBoolean, true)
        GlChecks.checkThread(renderer.glThread as Thread)
        if (renderer.inputFormat as InputFormat != format) {
            renderer.inputFormat = format
            renderer.applyConfig(renderer.outputConfig)
        }
    }

    /**
     * Loads up to pageSize events for the context's own priority first, then tops the page up from
     * the other priorities in enum order. Example: with pageSize 100, if the first load returns 70
     * events, the next priority is asked for at most 30; once 30 arrive, remaining drops to 0 and
     * the loop stops. Metadata for every collected event is then fetched with a single query and
     * merged in.
     */
    override fun applyTo(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val store = target as EventStore
        val config = store.config
        val pageSize = config.pageSize
        val context = payload as EventContext
        val list = store.loadEvents(database, context, pageSize)
        // Fill the remaining page with events of the other priorities
        for (priority in EventPriority.values()) {
            // The context's own priority was already loaded above, so it is skipped here to avoid
            // loading its events twice.
            if (priority != context.priority) {
                val size = list.size
                val remaining = config.pageSize - size
                // Stops as soon as the page is full; later priorities are not queried at all.
                if (remaining <= 0) {
                    break
                }
                list.addAll(store.loadEvents(database, context.withPriority(priority), remaining))
            }
        }
        val metadataById = HashMap<Long, MutableSet<MetadataEntry>>()
        // Builds a comma-separated id list without a trailing comma, so ids 4, 7 and 9 give
        // "event_id IN (4,7,9)". The ids are numeric and are appended directly into the SQL text.
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
            builder.append((list[i] as PersistedEvent).id)
            if (i < list.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        val cursor: Cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(),
            null, null, null, null
        )
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Groups rows by event id, creating the set the first time a row for that id is
                // seen.
                var set = metadataById[eventId]
                if (set == null) {
                    set = HashSet()
                    metadataById[eventId] = set
                }
                set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // The cursor is closed in finally, so a failure while reading rows does not leak it.
            cursor.close()
        }
        // A ListIterator is used so each event can be replaced in place with set(), which keeps
        // the page order. Events with no metadata rows are left untouched.
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as PersistedEvent
            if (!metadataById.containsKey(event.id)) {
                continue
            }
            val eventBuilder = event.event.toBuilder()
            val id = event.id
            for (entry in metadataById[id]!!) {
                eventBuilder.addMetadata(entry.name, entry.value)
            }
            val record = eventBuilder.build()
            // The replacement keeps the original id and context but carries the record rebuilt
            // with its metadata.
            iterator.set(PersistedEvent(id, event.context, record))
        }
        return list
    }

    /**
     * Passes the dispatcher's current window index and period id to the listener, together with
     * the load data captured at construction.
     */
    override fun dispatch(listener: Any?) {
        val eventListener = listener as SourceEventListener
        val dispatcher = target as ListenerDispatch
        val windowIndex = dispatcher.windowIndex
        val loadData = payload as LoadData
        eventListener.onFormatChanged(windowIndex, dispatcher.periodId as PeriodId, loadData)
    }

    /**
     * Always returns exactly one extractor and ignores both uri and headers. When the parser
     * factory supports the track format, a subtitle extractor wrapping a freshly created parser is
     * returned; otherwise an extractor built for an unsupported format is returned.
     */
    override fun createExtractors(uri: Uri, headers: Map<*, *>?): Array<StreamExtractor> {
        val sourceFactory = target as SubtitleSourceFactory
        val parserFactory = sourceFactory.parserFactory
        val format = payload as TrackFormat
        return arrayOf<StreamExtractor>(
            if (parserFactory.supports(format)) SubtitleStreamExtractor(sourceFactory.parserFactory.create(format), null)
            else UnsupportedSubtitleExtractor(format)
        )
    }

    /**
     * Ignores the reader passed in and hands the wrapped listener the target reader instead, so
     * the downstream listener always sees the wrapping reader. With selector 14 that reader is a
     * SafeCloseImageReader; otherwise it is a ForwardingImageReader.
     */
    override fun onImageAvailable(reader: ImageReaderSource) {
        when (selector) {
            14 -> {
                val imageReader = target as SafeCloseImageReader
                (payload as ImageAvailableListener).onImageAvailable(imageReader)
            }
            else -> {
                val imageReader = target as ForwardingImageReader
                (payload as ImageAvailableListener).onImageAvailable(imageReader)
            }
        }
    }

    /**
     * Launches a coroutine in the app-wide scope, on the shared dispatchers plus the target
     * context, which emits the payload flow into the sink.
     */
    override fun subscribe(sink: ObservableSink) {
        val scope = AppScope.instance
        val dispatcher = DispatcherSet.shared
        val job = CoroutineBuilders.launch(
            scope, ContextOps.plus(dispatcher, target as ExecutionContext), 3,
            FlowEmitBlock(payload as SourceFlow, sink, null)
        )
        val cancellable = JobCancellable(job)
        // Registering the job's cancellable with the sink means disposing the subscription cancels
        // the coroutine; without this step the flow would keep emitting after disposal.
        DisposableRefs.set(sink, CancellableAdapter(cancellable, 1))
    }

    /**
     * With selector 20, deletes the listed event ids from the events table. Otherwise, records one
     * drop per map entry on the metrics store. Both branches return null.
     */
    override fun execute(): Any? {
        when (selector) {
            20 -> {
                val store = (target as UploadScheduler).eventStore as EventStore
                val ids = payload as Iterable<*>
                // An empty id collection skips the statement entirely, so no DELETE is compiled or
                // run.
                if (ids.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + EventStore.toInClause(ids)
                    store.getDatabase().compileStatement(statement).execute()
                }
                return null
            }
            else -> {
                val scheduler = target as UploadScheduler
                // Each entry maps a key to a count, so {"k": 3} records 3 drops for key "k" with
                // reason INVALID_PAYLOD.
                for (entry in (payload as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (scheduler.metricsStore as EventStore).recordDrop(count, reason, key)
                }
                return null
            }
        }
    }

    /**
     * Applies an acknowledged write batch to the local store. The batch is acknowledged with the
     * stream token, and each key's cached document is brought up to its server version where it
     * lags behind. The batch and its overlays are then removed, documents changed by transforms
     * are recalculated, and the current documents for every key in the batch are returned.
     */
    override fun get(): Any? {
        val localStore = target as LocalStore
        val batchResult = payload as DependencyContainer
        val batch = batchResult.batch as MutationBatch
        localStore.mutationQueue.acknowledgeBatch(batch, batchResult.streamToken as com.google.protobuf.k_2)
        val results = batchResult.mutationResults as ArrayList<*>
        val mutations = batch.mutations
        for (next in batch.keys()) {
            val key = next as DocKey
            val documentCache = localStore.documentCache
            val document = documentCache.get(key)
            val version = (batchResult.docVersions as SortedMapView).get(key) as VersionStamp?
            Checks.ensure(version != null, "docVersions should contain every doc in the write.")
            // Only a cached document strictly older than the acknowledged version is rewritten, so
            // a document already at that version or newer is left as it is.
            if (document.version.compareWith(version) < 0) {
                val size = mutations.size
                // Mutations and results are paired by index, so their counts must match before any
                // of them is applied.
                Checks.ensure(
                    results.size == size, "Mismatch between mutations length (%d) and results length (%d)", size,
                    results.size
                )
                for (i in 0 until size) {
                    val mutation = mutations[i] as PendingMutation
                    // A batch may hold several mutations for the same key; each matching one is
                    // applied to the document in batch order.
                    if (mutation.key == document.key) {
                        mutation.applyToRemote(document, results[i] as MutationOutcome)
                    }
                }
                // Document type 1 marks an invalid document, which is not cached
                if (!EnumChecks.same(document.documentType, 1)) {
                    documentCache.add(document, batchResult.commitVersion as VersionStamp)
                }
            }
        }
        // The batch leaves the queue and its overlays are dropped before recalculation, so
        // recalculation runs without this batch's pending state.
        localStore.mutationQueue.removeBatch(batch)
        localStore.mutationQueue.checkConsistency()
        localStore.overlays.removeForBatch(batch.batchId)
        val documentsView = localStore.documentsView
        val changedKeys = HashSet<Any?>()
        // results[i] belongs to mutations[i]; only mutations whose results carry transform results
        // add their key to the set that gets recalculated.
        for (i in 0 until results.size) {
            if (!(results[i] as MutationOutcome).transformResults.isEmpty()) {
                changedKeys.add((mutations[i] as PendingMutation).key)
            }
        }
        documentsView.recalculate((documentsView.cache as DocumentCache).getAll(changedKeys))
        return localStore.documentsView.getDocuments(batch.keys())
    }

    /**
     * Selector 6 calls the history-book callable with the payload map and routes completion to a
     * new router with selector 7, which is handled in onComplete. Selector 18 sends an email
     * through the auth object with action settings whose request type is 1. Selector 19 applies
     * the credential to the signed-in user. Any other selector runs a coroutine that completes the
     * sink.
     */
    override fun subscribe(sink: SingleSink) {
        when (selector) {
            6 -> {
                val service = target as PaperBooksService
                service.backend.functions.callable("PaperBooks-create_history_book").call(payload as Map<*, *>)
                    .addOnCompleteListener(CallbackRouter(sink, service, 7))
            }
            18 -> {
                val auth: FirebaseAuth = (target as AuthRepository).auth
                val email = payload as String
                com.google.android.gms.common.internal.F_2.d(email)
                com.google.android.gms.common.internal.F_2.d(email)
                val settings = ActionSettings(ActionSettingsBuilder(27))
                settings.requestType = 1
                SendEmailCall(auth, email, settings, 1).execute(auth, auth.i, auth.k)
                    .addOnCompleteListener(SinkTaskListener(sink, 7))
            }
            19 -> {
                val auth: FirebaseAuth = (target as AuthRepository).auth
                val user: AuthUser? = auth.f
                // With no signed-in user, success(false) is emitted without contacting the auth
                // backend. Otherwise, completion and failure are reported to the sink by two
                // SinkTaskListener instances.
                if (user == null || user.applyCredential(payload as CredentialRef)
                        .addOnCompleteListener(SinkTaskListener(sink, 5))
                        .addOnFailureListener(SinkTaskListener(sink, 6)) == null
                ) {
                    sink.success(false)
                }
            }
            else -> {
                val context = CoroutineBuilders.newCoroutineContext(AppScope.instance, target as ExecutionContext)
                val coroutine: CoroutineBase = SingleCoroutine(context, sink)
                val cancellable = JobCancellable(coroutine)
                // The cancellable is registered before the coroutine starts, so disposing the sink
                // at any point after subscription cancels the coroutine.
                DisposableRefs.set(sink, CancellableAdapter(cancellable, 1))
                coroutine.start(1, coroutine, (payload as SuspendLambdaBase) as BinaryFunction)
            }
        }
    }

    /**
     * end() stops the animator at once and moves it to its end values. The verbose log is written
     * only when the FragmentManager tag is loggable at level 2, which is Log.VERBOSE.
     */
    override fun onCancel() {
        val operation = payload as FragmentOperation
        (target as Animator).end()
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation $operation has been canceled.")
        }
    }

    /**
     * Selector 2 continues the in-app review flow, selector 7 turns a callable result into a
     * history book id, and any other selector turns an auth result into an app User. Every branch
     * except 2 reports its outcome to a SingleSink.
     */
    override fun onComplete(task: Task<Any?>) {
        val second = payload
        val first = target
        when (selector) {
            2 -> {
                MainActivity.launchCount
                val successful = task.isSuccessful
                val activity = second as MainActivity
                if (successful) {
                    val result = task.result as ReviewToken
                    val reviewClient = first as ReviewClient
                    val token = result as ReviewTokenImpl
                    val reviewTask: Task<Any?>
                    // A no-op token completes at once with a null result and shows no UI.
                    // Otherwise, the dialog wrapper activity is launched with the confirmation
                    // pending intent, the window's current system UI flags and a receiver bridge.
                    // That bridge completes the TaskCompletionSource on the review client's
                    // handler.
                    if (token.isNoOp) {
                        reviewTask = Tasks.forResult<Any?>(null)
                    } else {
                        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                        intent.putExtra("confirmation_intent", token.pendingIntent)
                        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                        val source = TaskCompletionSource<Any?>()
                        intent.putExtra("result_receiver", ReceiverBridge(reviewClient.handler as Handler, source, 1))
                        activity.startActivity(intent)
                        reviewTask = source.task
                    }
                    // In both cases ReviewCompleteListener runs once the review task finishes.
                    reviewTask.addOnCompleteListener(ReviewCompleteListener(activity, 1))
                } else {
                    activity.tag
                }
            }
            7 -> {
                val successful = task.isSuccessful
                val sink = first as SingleSink
                if (successful) {
                    // Example: data {"historyBookId": "abc"} emits success("abc"). If the key is
                    // missing or the result is not a map, the cast throws and the catch turns that
                    // into sink.error.
                    try {
                        val result = task.result!!
                        val data = (result as CallableResult).data
                        val historyBookId = (data as Map<String, Any?>)["historyBookId"]
                        sink.success(historyBookId as String)
                    } catch (error: Throwable) {
                        sink.error(error)
                    }
                } else {
                    val exception = task.exception
                    // A failed task that carries no exception still fails the sink, with an
                    // exception message made of the service name followed by " search".
                    sink.error(exception ?: Exception((second as PaperBooksService).serviceName + " search"))
                }
            }
            else -> {
                val successful = task.isSuccessful
                val sink = first as SingleSink
                if (successful) {
                    // The user and the additional info from the same AuthOutcome are mapped into
                    // an app User before it is emitted.
                    val result = task.result!!
                    val user = (result as AuthOutcome).user!!
                    val result1 = task.result!!
                    sink.success(UserMapper.toUser(user, (result1 as AuthOutcome).additionalInfo, null, null, 6))
                } else {
                    // Exceptions are converted through AuthRepository.mapException; a failure with
                    // no exception at all is reported as a generic "Internal error".
                    val exception = task.exception
                    if (exception != null) {
                        sink.failure(AuthRepository.mapException(exception))
                    } else {
                        sink.failure(Exception("Internal error"))
                    }
                }
            }
        }
    }

    /**
     * Even on failure, rebuilds the app User from the payload AuthUser and the repository's user
     * info. A UserChangedEvent is posted only when that User differs from currentUser(), so an
     * unchanged user produces no event.
     */
    override fun onFailure(exception: Exception) {
        val repository = target as AuthRepository
        val tag = repository.tag
        exception.message
        val info = repository.userInfo
        val user: User = UserMapper.toUser(payload as AuthUser, info, null, null, 6)
        if (user != repository.currentUser()) {
            val event = UserChangedEvent(user)
            repository.userEvents.post(event)
        }
    }

    /**
     * Returns a label describing the future being attached. With selector 13, an init task is
     * scheduled on the initializer's executor with the completer and the elapsedRealtime taken at
     * scheduling time. Otherwise, the completer is stored in the payload reference so it can be
     * completed later.
     */
    override fun attach(completer: FutureCompleter): Any? {
        when (selector) {
            13 -> {
                val initializer = target as CameraInitializer
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val context = payload as Context
                val executor: Executor = initializer.executor
                executor.execute(InitTask(initializer, context, executor, 1, completer, elapsedRealtime))
                return "CameraX initInternal"
            }
            else -> {
                val request = target as SurfaceRequestHolder
                (payload as AtomicReference<Any?>).set(completer)
                // The request's hashCode is part of the label, so futures created for different
                // surface requests get different labels.
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")"
            }
        }
    }

    /**
     * Ignores its input. It caches the fetched config as an already completed task under the
     * store's lock, so later callers get it without another load, and returns a new completed task
     * holding the same config.
     */
    override fun then(result: Any?): Task<Any?> {
        val store = target as ConfigStore
        val config = payload as FetchedConfig
        synchronized(store) {
            store.cachedTask = Tasks.forResult(config)
        }
        return Tasks.forResult<Any?>(config)
    }

    /**
     * Selector 10 records the fetch outcome and passes the task through. Selector 11 calls
     * fetchIfCacheExpired with 0L and the payload headers. Any other selector handles the realtime
     * connection attempt held in the payload task.
     */
    override fun then(task: Task<Any?>): Any? {
        when (selector) {
            10 -> {
                recordFetchResult(task)
                return task
            }
            11 -> {
                val headers = payload as HashMap<*, *>
                return (target as ConfigFetcher).fetchIfCacheExpired(task, 0L, headers)
            }
            else -> {
                val handler = target as RealtimeConnection
                val connectionTask = payload as Task<*>
                var connection: HttpURLConnection? = null
                var responseCode: Int? = null
                try {
                    // A failed connection task is rethrown as an IOException. The catch below
                    // swallows it and leaves responseCode null, and the finally block then treats
                    // null as retryable.
                    if (!connectionTask.isSuccessful) {
                        val exception = connectionTask.exception
                        throw IOException(exception)
                    }
                    handler.setInProgress(true)
                    connection = connectionTask.result as HttpURLConnection
                    responseCode = connection.responseCode
                    // Only a 200 response resets the retry count and clears the backoff, and it
                    // does so before the stream is opened and listened to.
                    if (responseCode == 200) {
                        synchronized(handler) {
                            handler.retryCount = 8
                        }
                        handler.metadata.setRealtimeBackoff(0, FetchMetadataStore.NO_BACKOFF)
                        handler.openStream(connection).listen()
                    }
                } catch (e: IOException) {
                    // A failed connection is handled below by the response code checks
                } finally {
                    // Always runs, and closes the connection and clears the in-progress flag
                    // before choosing between retrying and reporting an error. Example: a null
                    // code or a code that isRetryable accepts updates the backoff from the current
                    // time and then retries. A 200 code also ends in retry(), so the connection is
                    // reopened. A 403 reports the server's error stream text, and any other
                    // rejected code, such as 400, reports the formatted message with that code.
                    RealtimeConnection.closeConnection(connection)
                    handler.setInProgress(false)
                    val code = responseCode
                    val retryable = code == null || RealtimeConnection.isRetryable(code)
                    if (retryable) {
                        val currentTimeMillis = System.currentTimeMillis()
                        handler.updateBackoff(Date(currentTimeMillis))
                    }
                    if (!retryable && code != 200) {
                        val message = String.format(
                            "Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            code
                        )
                        val detail = if (code == 403) RealtimeConnection.readErrorMessage(connection!!.errorStream) else message
                        handler.propagateError(FirebaseRemoteConfigServerException(code!!, detail, 0))
                    } else {
                        handler.retry()
                    }
                }
                return Tasks.forResult<Any?>(null)
            }
        }
    }

    /**
     * Selector 0 prepares the session controller, completes the pending request and then returns
     * the controller's open future. Any other selector checks the resolved surfaces: an empty list
     * fails with IllegalArgumentException, and any null entry fails with SurfaceClosedException.
     * Otherwise an immediate future holding the surfaces is returned.
     */
    override fun apply(input: Any?): ListenableResult {
        when (selector) {
            0 -> {
                val controller = target as SessionController
                controller.prepare()
                (payload as PendingRequest).complete()
                return controller.openFuture()
            }
            else -> {
                val surfaces = input as List<*>
                Objects.toString(surfaces)
                CameraLog.debug("SyncCaptureSessionBase")
                val future: ListenableResult
                if (surfaces.isEmpty()) {
                    val error = IllegalArgumentException("Unable to open capture session without surfaces")
                    future = FailedFuture(error, 1)
                } else if (surfaces.contains(null)) {
                    // The resolved list and the payload list of deferred surfaces are aligned by
                    // index. For example, with resolved surfaces [s0, null, s2], index 1 is found
                    // and the payload surface at index 1 is reported as closed.
                    val index = surfaces.indexOf(null)
                    val surface = (payload as ArrayList<*>)[index] as DeferredSurface
                    val error = DeferrableSurface.SurfaceClosedException("Surface closed", surface)
                    future = FailedFuture(error, 1)
                } else {
                    future = FutureUtils.immediateFuture(surfaces)
                }
                return future
            }
        }
    }
}
