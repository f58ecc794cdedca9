/*
 * Implements many unrelated callback interfaces in one class: four untyped slots (owner, first,
 * second, third) hold whatever one callback needs, and each method casts them back when it is
 * called. Kind 1 opens a camera capture session: apply takes the session lock, builds a second
 * adapter with kind 0 whose onConfigure holds the surfaces, stores the open completer and creates
 * the session, then hands back the resulting future. Other methods cover a local write pipeline,
 * viewport-based size selection, a search request, session commands, fragment animation cancel,
 * credential failures and a cloud function call. Each method assumes the matching constructor
 * filled the slots, so a mismatch fails with a ClassCastException.
 */
package app.core

import android.graphics.Point
import android.hardware.camera2.CameraDevice
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ResultReceiver
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.impl.DeferrableSurface
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl

import com.dorbelia.core.models.AppSearchConfig
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject

import app.callbacks.SessionFutureCallback
import app.camera.facing.StringBuilderExt
import app.camera.params.CameraSessionConfig
import app.cancellation.CancelListener
import app.checks.StateChecks
import app.concurrent.CameraCaptureRequester
import app.concurrent.Configurable
import app.credentials.CredentialCallback
import app.devicecompat.CameraDeviceBackend
import app.executors.ExecutorFactory
import app.futures.CallbackListener
import app.futures.Completable
import app.futures.FutureWrappers
import app.futures.ImmediateFailure
import app.ipc.ControllerCommand
import app.ipc.Dispatcher
import app.ipc.OperationResult
import app.ipc.Request
import app.ipc.Router
import app.ipc.SessionCallback
import app.ipc.SessionCommand
import app.ipc.SessionHost
import app.listenable.AsyncTransform
import app.listenable.DirectExecutor
import app.listenable.ListenableValue
import app.matrix.MediaEntry
import app.matrix.SizeCandidate
import app.matrix.SizeConfig
import app.matrix.SizeGroup
import app.matrix.SizeSelectable
import app.network.BaseRequest
import app.numbers.MathUtil
import app.paging.ComponentContainer
import app.processing.ProcessingComponent
import app.reactive.Listener
import app.repository.ResultPayload
import app.runnables.TaskRunnable
import app.search.ResultCallback
import app.search.SearchConfigRequest
import app.search.SearchErrorListener
import app.search.SearchRepository
import app.search.SearchResultListener
import app.services.ProvidedService
import app.session.SessionHolder
import app.tasks.ControllerTask
import app.ui.compose.UiHelpersKt
import app.ipc.Callback
import app.ui.support.DocumentEntry
import app.ui.support.DocumentKey
import app.ui.support.FunctionClient
import app.ui.support.FunctionResult
import app.ui.support.ImmutableList
import app.ui.support.Pipeline
import app.ui.support.Policy
import app.ui.support.ProviderBuilder
import app.ui.support.ProviderRequest
import app.ui.support.ProviderState
import app.ui.support.Resolution
import app.ui.support.ResultParser
import app.ui.support.ScopedSizes
import app.ui.support.Snapshot
import app.ui.support.StoredDocument
import app.ui.support.TaskQueue
import app.ui.support.ValueSupplier
import app.ui.util.AppInstance
import di.ClockTime
import app.vector.AnimationInfo
import app.vector.FragmentHost
import app.vector.Operation
import app.verify.Requirements
import resourcekey.ComponentFactory
import resourcekey.ExecutorKey

/** Callback adapter. Each instance is one of several kinds, selected by [kind]. */
class CallbackAdapter : Configurable, Completable, OnFailureListener, SizeSelectable<SizeCandidate>, Listener,
    CancelListener, Callback, ValueSupplier, Continuation<Any?, Any?>, ComponentFactory, AsyncTransform,
    ControllerCommand {

    /**
     * Only apply branches on this value: 1 opens a capture session and every other value runs the
     * operation-result branch; the other methods ignore it.
     */
    @JvmField
    val kind: Int
    @JvmField
    val owner: Any?
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?

    constructor(session: CaptureSessionState, device: CameraDevice, sessionConfig: CameraSessionConfig, outputs: List<*>) {
        kind = 1
        owner = session
        first = device
        second = sessionConfig
        third = outputs
    }

    /**
     * The slot order differs from the parameter order: keys go to first, the write time to second
     * and the mutations to third, which is how get reads them.
     */
    constructor(pipeline: Pipeline, keys: HashSet<*>, mutations: List<*>, localWriteTime: ClockTime) {
        kind = 7
        owner = pipeline
        first = keys
        third = mutations
        second = localWriteTime
    }

    /**
     * Parameters arrive as owner, third, first, second, kind, so callers must pass them in that
     * order; the kind 0 adapter built in apply relies on it to put outputs in third and the device
     * wrapper in first.
     */
    constructor(owner: Any?, third: Any?, first: Any?, second: Any?, kind: Int) {
        this.kind = kind
        this.owner = owner
        this.third = third
        this.first = first
        this.second = second
    }

    /**
     * Resolves four qualified executors from the container using the keys in slot order owner,
     * third, first, second; the last one must resolve to a ScheduledExecutorService or the cast
     * fails.
     */
    override fun createComponent(container: ComponentContainer): Any = ProcessingComponent(
        container.get(AppInstance::class.java),
        container.getProvider(ProvidedService::class.java),
        container.getQualified(owner as ExecutorKey) as Executor,
        container.getQualified(third as ExecutorKey) as Executor,
        container.getQualified(first as ExecutorKey) as Executor,
        container.getQualified(second as ExecutorKey) as ScheduledExecutorService
    )

    override fun onResult(value: Any?) {
        val result = value as ResultPayload
        val holder = owner as SessionHolder
        // compareAndSet flips the flag atomically, so only the first result ever completes the
        // user task, even when two results race; the check below then guards against a task
        // completed elsewhere.
        if ((third as AtomicBoolean).compareAndSet(false, true)) {
            val completion = first as TaskCompletionSource<Any?>
            StateChecks.check(!completion.task.isComplete, "Already fulfilled first user task")
            completion.setResult(result)
        } else {
            // Every later result is wrapped with the holder and queued instead of touching the
            // completion source.
            val runnable = TaskRunnable(holder, result, 5)
            (second as TaskQueue).enqueue(runnable)
        }
    }

    override fun apply(o: Any?): ListenableValue {
        when (kind) {
            1 -> {
                val session = owner as CaptureSessionState
                val device = first as CameraDevice
                val sessionConfig = second as CameraSessionConfig
                val outputs = third as List<*>

                // While the workaround is active, all other tracked capture sessions finish
                // closing before this one starts opening.
                if (session.workaround.active) {
                    for (other in session.repository.captureSessions()) {
                        other.finishClose()
                    }
                }

                session.log("start openCaptureSession")
                // The disabled check, repository registration and storing openFuture run as one
                // step with respect to any other code holding session.lock.
                synchronized(session.lock) {
                    if (session.disabled) {
                        // A disabled opener yields an already failed future carrying a
                        // CancellationException instead of throwing.
                        return ImmediateFailure(CancellationException("Opener is disabled"), 1)
                    }
                    session.repository.onSessionOpening(session)
                    val deviceWrapper = CameraDeviceWrapper(device, session.handler)
                    // The kind 0 adapter is handed to futureFrom as the Configurable; its
                    // onConfigure holds the output surfaces, records the completer and asks the
                    // device backend to create the session.
                    val future = UiHelpersKt.futureFrom(CallbackAdapter(session, outputs, deviceWrapper, sessionConfig, 0))
                    session.openFuture = future
                    val callback = SessionFutureCallback(session, 2)
                    val executor = ExecutorFactory.direct()
                    // The callback listener uses a direct executor, so it runs on whichever thread
                    // completes the future.
                    future.addListener(CallbackListener(future, callback, 0), executor)
                    // Callers receive a wrapper around openFuture rather than the stored future
                    // itself.
                    return FutureWrappers.nonCancellationPropagating(session.openFuture)
                }
            }
            else -> {
                // Success needs a zero result code and a non-null MediaEntry whose metadata marks
                // it browsable; every other case falls through to the error result at the end.
                val result = o as OperationResult
                if (result.resultCode == 0) {
                    val value = result.value
                    if (value != null) {
                        val browsable = (value as MediaEntry).metadata.browsable
                        if (browsable != null && browsable) {
                            var controller = owner as Request
                            run forward@{
                                // A controller with version 0 gets the success result but no
                                // command is dispatched.
                                if (controller.version != 0) {
                                    val dispatcher = third as Dispatcher
                                    val mediaId = first as String
                                    // An empty media id is rejected only on this dispatch path,
                                    // with an IllegalArgumentException.
                                    if (TextUtils.isEmpty(mediaId)) {
                                        throw IllegalArgumentException()
                                    }
                                    val router = dispatcher.router
                                    if (router.redirectEnabled && router.shouldRedirect(controller)) {
                                        // Hand the command to the first suitable connected controller, if any.
                                        var target: Request? = null
                                        var found = false
                                        val connected = router.connectedStub.connections.getControllers()
                                        for (index in 0 until connected.size) {
                                            target = connected[index] as Request?
                                            if (Router.isRedirectCandidate(target)) {
                                                found = true
                                                break
                                            }
                                        }
                                        // Legacy connections are searched only when no current
                                        // controller qualified, and target is reset so a
                                        // non-qualifying last entry is not used.
                                        if (!found) {
                                            target = null
                                            val legacy = router.legacyStub.getConnections().getControllers()
                                            for (index in 0 until legacy.size) {
                                                val candidate = legacy[index] as Request?
                                                if (Router.isRedirectCandidate(candidate)) {
                                                    target = candidate
                                                    break
                                                }
                                            }
                                        }
                                        // With no candidate in either list, dispatch is skipped
                                        // but the method still returns success.
                                        if (target == null) {
                                            return@forward
                                        }
                                        controller = target
                                    }
                                    router.dispatch(controller, ControllerTask(router, mediaId, second as SessionCallback, 6))
                                }
                            }
                            // The success result is stamped with the current elapsed-realtime
                            // clock.
                            return UiHelpersKt.completedFuture(OperationResult(0, SystemClock.elapsedRealtime(), null, null, null, 1))
                        }
                    }
                }
                val code = result.resultCode
                // A zero code reaching here means the value was missing or not browsable, so it is
                // reported as -3; a nonzero code is passed through unchanged.
                return UiHelpersKt.completedFuture(OperationResult.ofError(if (code == 0) -3 else code))
            }
        }
    }

    /**
     * Builds one candidate per format in the group and flags whether each stays within a pixel
     * limit derived from the viewport; the limit is the smallest pixel count among formats at
     * least 98% as large as the viewport scaled to the format's aspect ratio.
     */
    override fun selectSizes(rendererIndex: Int, group: SizeGroup, supports: IntArray): ScopedSizes<SizeCandidate> {
        val adaptiveSupport = (first as IntArray)[rendererIndex]
        val config = owner as SizeConfig
        val viewport = second as Point?

        val viewportWidth = viewport?.x ?: config.viewportWidth
        val viewportHeight = viewport?.y ?: config.viewportHeight
        val orientationMayChange = config.viewportOrientationMayChange

        // Smallest pixel count among formats that still cover 98% of the viewport.
        var maxPixels = Int.MAX_VALUE
        // Int.MAX_VALUE in either dimension means no viewport, so no limit is computed and every
        // candidate is marked within limit.
        if (viewportWidth != Int.MAX_VALUE && viewportHeight != Int.MAX_VALUE) {
            for (index in 0 until group.length) {
                val format = group.formats[index]
                val width = format.width
                if (width > 0) {
                    val height = format.height
                    if (height > 0) {
                        val fitWidth: Int
                        val fitHeight: Int
                        // With orientation allowed to change, a portrait format against a
                        // landscape viewport fits the swapped viewport, e.g. 1080x1920 against
                        // 1920x1080 is fitted to 1080x1920.
                        if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                            fitWidth = viewportHeight
                            fitHeight = viewportWidth
                        } else {
                            fitHeight = viewportHeight
                            fitWidth = viewportWidth
                        }
                        // Cross-multiplying picks the binding side: 1280x720 in 1920x1080 gives
                        // 1382400 for both, so the first branch yields maxSize 1920 x
                        // ceil(1382400/1280) = 1920x1080.
                        val widthByHeight = width * fitHeight
                        val heightByWidth = height * fitWidth
                        val maxSize = if (widthByHeight >= heightByWidth) {
                            Point(fitWidth, MathUtil.ceilDivide(heightByWidth, width))
                        } else {
                            Point(MathUtil.ceilDivide(widthByHeight, height), fitHeight)
                        }
                        val formatWidth = format.width
                        val pixels = formatWidth * height
                        // Each side is compared with 98% of maxSize truncated, e.g. 1881 for 1920,
                        // so 1280x720 fails while 1920x1080 sets maxPixels to 2073600; 3840x2160
                        // also covers but has more pixels, so it does not lower the limit.
                        if (formatWidth >= (maxSize.x * 0.98f).toInt() && height >= (maxSize.y * 0.98f).toInt() && pixels < maxPixels) {
                            maxPixels = pixels
                        }
                    }
                }
            }
        }

        val builder = ImmutableList.builder()
        for (index in 0 until group.length) {
            val pixels = group.formats[index].pixelCount()
            // A format whose pixel count is -1 counts as over the limit whenever a limit exists;
            // continuing the example, 3840x2160 is marked outside.
            val withinLimit = maxPixels == Int.MAX_VALUE || pixels != -1 && pixels <= maxPixels
            // The string in third and the renderer's adaptive support value are copied into every
            // candidate.
            builder.add(SizeCandidate(rendererIndex, group, index, config, supports[index], third as String, adaptiveSupport, withinLimit))
        }
        return builder.build()
    }

    /**
     * Applies the base mutations' transforms to the current local documents, records the results
     * as a mutation batch with the local write time, saves overlays for every key the batch
     * touches and returns a snapshot of the entries under the batch id.
     */
    override fun get(): Any? {
        val pipeline = owner as Pipeline
        val keys = first as HashSet<*>
        val documents = pipeline.documentCache.getAll(keys)

        val locallyChanged = HashSet<DocumentKey>()
        for (entry in documents.entries) {
            // Keys whose stored state matches 1 are remembered so their overlay mask can be
            // dropped later.
            if (UnboxedEnums.matches((entry.value as StoredDocument).state, 1)) {
                locallyChanged.add(entry.key as DocumentKey)
            }
        }

        val localView = pipeline.localView
        val overlays = HashMap<Any?, Any?>()
        // Overlays for the fetched keys are loaded first so computeEntries sees the local view
        // with pending changes applied.
        localView.populate(overlays, documents.keys)
        val entries = localView.computeEntries(documents, overlays, HashSet<Any?>())

        val mutations = ArrayList<Any?>()
        val baseMutations = third as List<ProviderRequest>
        for (mutation in baseMutations) {
            // Each mutation key must appear in the entries computed from keys; otherwise the
            // lookup returns null and the cast fails.
            val document = (entries[mutation.key] as DocumentEntry).document
            var builder: ProviderBuilder? = null
            for (transform in mutation.transforms) {
                val path = transform.path
                val current = document.data.field(path)
                val computed = transform.operation.apply(current)
                // A transform returning null leaves its field out; the builder is created lazily,
                // so a mutation with only null results adds nothing.
                if (computed != null) {
                    if (builder == null) {
                        builder = ProviderBuilder()
                    }
                    builder.set(computed, transform.path)
                }
            }
            if (builder != null) {
                // The mask lists exactly the paths set by the transforms, and Policy(null, true)
                // is attached as the precondition.
                val mask = ProviderBuilder.maskOf(builder.build().collectPaths())
                val precondition = Policy(null, true)
                val key = mutation.key
                mutations.add(Resolution(key, builder, mask, precondition))
            }
        }

        // Both the computed mutations and the original base mutations go into the batch, stamped
        // with the local write time held in second.
        val batch = pipeline.mutationQueue.addBatch(second as ClockTime, mutations, baseMutations)

        val overlayMutations = HashMap<Any?, Any?>()
        for (key in batch.documentKeys()) {
            val document = (entries[key] as DocumentEntry).document
            var mask = batch.applyToLocalView(document, (entries[key] as DocumentEntry).mask)
            // For documents that matched state 1 the mask is cleared to null before the overlay is
            // built.
            if (locallyChanged.contains(key)) {
                mask = null
            }
            val overlay = ProviderRequest.overlayFor(document, mask)
            if (overlay != null) {
                overlayMutations[key] = overlay
            }
            // Documents still in state 1 after applying the batch get the initial version.
            if (UnboxedEnums.matches(document.state, 1)) {
                document.applyVersion(ProviderState.INITIAL)
            }
        }
        val overlayCache = pipeline.overlayCache
        val batchId = batch.batchId
        // Overlays are keyed by batch id, and only keys that produced a non-null overlay are
        // stored.
        overlayCache.saveOverlays(batchId, overlayMutations)
        return Snapshot.create(batchId, entries)
    }

    /**
     * Forwards a session command to the host callback with the stored extras, and reports the
     * resulting future to the receiver when one was given.
     */
    override fun onCommand(controller: Request) {
        val host = owner as SessionHost
        var extras = first as Bundle?
        if (extras == null) {
            // Null extras are replaced by the shared empty bundle, so the handler never receives
            // null.
            extras = Bundle.EMPTY
        }
        val future = host.callback.handleCommand(controller, third as SessionCommand, extras)
        // Without a receiver the future is still started but its outcome is not reported anywhere.
        val receiver = second as ResultReceiver?
        if (receiver != null) {
            future.addListener(app.runners.ResultRunnable(future, receiver, 22), DirectExecutor.INSTANCE)
        }
    }

    /**
     * Queues an uncached POST of the stored JSON body to the repository base URL with
     * /multi_search appended; responses go to a ResultCallback and errors to a SearchErrorListener
     * built with the string in first.
     */
    override fun runMultiSearch(listener: reactive.ResultEmitter) {
        // The config must be present; a null value throws NullPointerException before any request
        // is built.
        val config = (third as AppSearchConfig?)!!
        val repository = owner as SearchRepository

        val multiSearchUrl = StringBuilderExt.concat(SearchRepository.baseUrl(repository, config), "/multi_search")
        val responseListener = ResultCallback(listener, 0)
        val errorListener = SearchErrorListener(first as String, repository, listener)
        val request: BaseRequest = SearchConfigRequest(second as JSONObject, repository, config, multiSearchUrl, responseListener, errorListener)
        request.shouldCache = false
        repository.httpRequestQueue.addToQueue(request)
    }

    /**
     * Ends a cancelled fragment animation: clearing the animation and ending the view transition
     * lets the container finish with the view, and completing the animation info signals the end
     * to its owner.
     */
    override fun onCancel() {
        val host = third as FragmentHost
        val animationInfo = first as AnimationInfo
        val operation = second as Operation
        val view = owner as View
        view.clearAnimation()
        host.container.endViewTransition(view)
        animationInfo.complete()

        // The message is written only when verbose logging, level 2, is enabled for the
        // FragmentManager tag.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animation from operation $operation has been cancelled.")
        }
    }

    /**
     * Forwards a failed task's exception to the provider implementation together with the
     * cancellation signal, executor and callback held by this adapter.
     */
    override fun onFailure(e: Exception) {
        CredentialProviderPlayServicesImpl.`$r8$lambda$DXdUqnt3NaHNieUz1yrHmEmv_IE`(
            owner as CredentialProviderPlayServicesImpl,
            third as CancellationSignal,
            first as Executor,
            second as CredentialCallback,
            e
        )
    }

    /**
     * Runs for the kind 0 adapter built in apply: under the session lock it holds the output
     * surfaces, records the completer exactly once and starts session creation on the device
     * backend, returning a description string.
     */
    @Throws(CameraAccessExceptionCompat::class, DeferrableSurface.SurfaceClosedException::class)
    override fun onConfigure(completer: CameraCaptureRequester): Any {
        val session = owner as CaptureSessionState
        val outputs = third as List<*>
        val deviceWrapper = first as CameraDeviceWrapper
        val sessionConfig = second as CameraSessionConfig

        synchronized(session.lock) {
            session.holdSurfaces(outputs)
            // A second configure call on the same session fails this check, because the completer
            // may be set only once.
            Requirements.check("The openCaptureSessionCompleter can only set once!", session.openCompleter == null)
            session.openCompleter = completer
            (deviceWrapper.implementation as CameraDeviceBackend).createCaptureSession(sessionConfig)
            return "openCaptureSession[session=$session]"
        }
    }

    /**
     * Continues a token or context task into a cloud function call: a failed input task becomes a
     * failed task with the same exception, otherwise the function URL is built and the call task
     * is returned.
     */
    override fun then(task: Task<Any?>): Any? {
        val client = owner as FunctionClient
        val result: Task<*>
        if (!task.isSuccessful) {
            result = Tasks.forException<Any?>(task.exception!!)
        } else {
            val context = task.result as FunctionResult
            val region = client.region
            val projectId = client.projectId
            val name = third as String
            val defaultUrl = String.format("https://%1\$s-%2\$s.cloudfunctions.net/%3\$s", region, projectId, name)
            val origin = client.origin
            // When the client has an origin, the URL is origin, slash, function name; otherwise it
            // is built from the region, project id and function name.
            val address = if (origin != null) StringBuilderExt.concat(origin, "/", name) else defaultUrl
            val url: URL
            try {
                url = URL(address)
            } catch (e: MalformedURLException) {
                // A malformed address is rethrown unchecked, so it fails the continuation instead
                // of returning a failed task.
                throw IllegalStateException(e)
            }
            // first carries the call payload and second the parser for the response; the context
            // comes from the input task's result.
            result = client.call(url, first, context, second as ResultParser)
        }
        return result
    }
}
