/*
 * Runs one deferred job picked by kind: binding a camera preview and frame analyzer to a
 * lifecycle, chaining media-session command futures, collecting bitmaps for a list of media
 * entries, gating a custom action, or running a paged or unpaged search. The five untyped
 * arguments are cast inside each branch, so a caller must pass exactly the types that branch
 * expects or run() throws ClassCastException. Most branches hand results to listeners on
 * SameThreadExecutor, so delivery happens on whichever thread completes the future.
 */
package app.ui.screens

import android.graphics.Bitmap
import android.os.BadParcelableException
import android.os.Bundle
import android.os.Trace
import androidx.lifecycle.LifecycleOwner
import callbacks.ForwardingTask
import camera.AnalysisUseCase
import camera.CameraSelectorSpec
import camera.FrameAnalyzer
import camera.PreviewUseCase
import camera.UseCaseBase
import camera.UseCaseBuilder
import cameraimpl.AnalysisConfig
import cameraimpl.CameraInfoHandle
import cameraimpl.ConfigSnapshot
import cameraimpl.ConfigValidator
import cameraimpl.LensFacingFilter
import cameraimpl.PreviewConfig
import cameraprovider.LifecycleCameraProvider
import cameraview.CameraPreviewView
import collections.FixedList
import common.FutureUtil
import common.Logger
import common.Signal
import futures.ObservableFuture
import futures.SameThreadExecutor
import futures.SettableResult
import futures.ThreadChecks
import legacy.CustomActionResult
import legacy.ResultCallback
import listeners.QueuedCallback
import media.MediaEntry
import session.AsyncCommand
import session.CommandArgument
import session.ControllerHandle
import session.CustomCommand
import session.ItemConversions
import session.PendingCommand
import session.ResultDelivery
import session.ResultTransform
import session.SessionBinder
import sessionstate.ConnectedControllers
import support.IndexedTask
import tracing.TraceNames
import waiting.FutureResults
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one of several deferred tasks; [kind] selects which one and how the
 * five arguments are interpreted.
 */
class TaskRunnable(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val kind: Int,
) : Runnable {
    /**
     * Each branch ends after scheduling or delivering its result; nothing is returned to the
     * caller, and any failure from a cast or a blocking get() propagates out of run().
     */
    override fun run() {
        when (kind) {
            0 -> {
                val future: Future<*> = first as ObservableFuture<*>
                val lifecycleOwner = second as LifecycleOwner
                val previewView = third as CameraPreviewView
                val executor = fourth as Executor
                val analyzer = fifth as FrameAnalyzer
                // get() blocks until the provider future completes and rethrows its failure
                // wrapped in ExecutionException, so this branch is only non-blocking when
                // scheduled after that future is done.
                val provider = future.get() as LifecycleCameraProvider
                // The finally block closes the trace section even when cameraX!! throws for an
                // uninitialized provider.
                Trace.beginSection(TraceNames.sectionName("CX:getAvailableCameraInfos"))
                val cameraInfos = try {
                    val infos = ArrayList<CameraInfoHandle>()
                    val cameraX = provider.cameraX!!
                    for (camera in cameraX.cameraRepository.cameras()) {
                        infos.add(camera.cameraInfo)
                    }
                    infos
                } finally {
                    Trace.endSection()
                }
                // With no cameras reported nothing is unbound or bound, and the preview view is
                // left untouched.
                if (!cameraInfos.isEmpty()) {
                    // Each config is snapshotted from its builder and validated before the use
                    // case is built, so an invalid option fails here rather than during binding.
                    val previewConfig = PreviewConfig(ConfigSnapshot.from(UseCaseBuilder(1).mutableConfig))
                    ConfigValidator.validate(previewConfig)
                    val preview = PreviewUseCase(previewConfig)
                    preview.mode = PreviewUseCase.DEFAULT_MODE
                    preview.setSurfaceProvider(previewView.surfaceProvider)
                    val filters = LinkedHashSet<LensFacingFilter>()
                    filters.add(LensFacingFilter(1))
                    val selector = CameraSelectorSpec(filters)
                    val analysisBuilder = UseCaseBuilder(0)
                    val modeOption = AnalysisConfig.MODE_OPTION
                    val integer = 0
                    analysisBuilder.mutableConfig.insertOption(modeOption, integer)
                    val analysisConfig = AnalysisConfig(ConfigSnapshot.from(analysisBuilder.mutableConfig))
                    ConfigValidator.validate(analysisConfig)
                    val analysis = AnalysisUseCase(analysisConfig)

                    // Under analyzerLock the frame callback is installed first, and activate()
                    // runs only on the change from no analyzer to one, so setting a second
                    // analyzer would not activate again.
                    synchronized(analysis.analyzerLock) {
                        analysis.frameWorker.setCallback(executor, IndexedTask(analyzer, 20))
                        if (analysis.analyzer == null) {
                            analysis.activate()
                        }
                        analysis.analyzer = analyzer
                    }

                    // Unbinding requires the main thread; ensureMainThread() throws otherwise, and
                    // removeAll() clears earlier bindings so the new pair does not join previously
                    // bound use cases.
                    Trace.beginSection(TraceNames.sectionName("CX:unbindAll"))
                    try {
                        ThreadChecks.ensureMainThread()
                        LifecycleCameraProvider.setBindingMode(provider, 0)
                        provider.lifecycleCameraRepository.removeAll()
                    } finally {
                        Trace.endSection()
                    }

                    val useCases = arrayOf<UseCaseBase>(analysis, preview)
                    Trace.beginSection(TraceNames.sectionName("CX:bindToLifecycle"))
                    try {
                        // With no cameraX the mode stays 0 and binding proceeds; with cameraX
                        // present but no config it throws instead.
                        var mode = 0
                        val cameraX = provider.cameraX
                        if (cameraX != null) {
                            val config = cameraX.config
                                ?: throw IllegalStateException("CameraX not initialized yet.")
                            mode = config.coordinator.mode
                        }
                        // Mode 2 is rejected per the message, so callers in that mode must unbind
                        // everything before this single-camera bind.
                        if (mode == 2) {
                            throw UnsupportedOperationException(
                                "bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first"
                            )
                        }
                        LifecycleCameraProvider.setBindingMode(provider, 1)
                        // The analysis and preview use cases are bound together in one call, under
                        // the selector holding the single lens filter.
                        provider.bindUseCases(lifecycleOwner, selector, *useCases)
                    } finally {
                        Trace.endSection()
                    }
                }
            }
            1 -> {
                val controllers = first as ConnectedControllers

                // run() starts the command immediately on this thread; the flags and pending
                // command are only passed on to the listener, which runs at once if the future is
                // already complete.
                val commandFuture = (second as AsyncCommand).run()

                val atomicBoolean = third as AtomicBoolean
                val pendingCommand = fourth as PendingCommand

                val atomicBoolean2 = fifth as AtomicBoolean

                commandFuture.addListener(
                    QueuedCallback(
                        controllers,
                        atomicBoolean,
                        pendingCommand,
                        atomicBoolean2,
                        9
                    ), SameThreadExecutor.INSTANCE
                )
            }
            2 -> {
                val commandFuture = (first as SessionBinder).sessionImpl
                    .dispatchCommand(third as ControllerHandle, fourth as CommandArgument)
                val atomicReference = second as AtomicReference<Any?>
                // The future is stored before the signal opens, so a thread waiting on the signal
                // always finds it in the reference.
                atomicReference.set(commandFuture)
                (fifth as Signal).open()
            }
            3 -> {
                first as SessionBinder
                // Every call for the same batch shares this counter; only the call that raises it
                // to entries.size builds the list, so the result is completed once. With three
                // entries, the first two calls do nothing and the third assembles all three.
                val incrementAndGet = (second as AtomicInteger).incrementAndGet()
                val entries = third as FixedList<*>
                if (incrementAndGet == entries.size) {
                    val result = ArrayList<Any?>()
                    val bitmapFutures = fourth as ArrayList<*>
                    for (i in 0 until bitmapFutures.size) {
                        // Futures and entries are paired by index, so both lists must be the same
                        // length and order; a null future yields an entry without a bitmap.
                        val follow = bitmapFutures[i] as ObservableFuture<*>?
                        var descriptorBitmap: Bitmap? = null
                        if (follow != null) {
                            try {
                                // A cancelled or failed bitmap is logged and the entry is still
                                // added with a null bitmap, so one failure never blocks the whole
                                // list.
                                descriptorBitmap = FutureResults.resultOf(follow) as Bitmap?
                            } catch (ce: CancellationException) {
                                Logger.log("Failed to get bitmap", ce)
                            } catch (ee: ExecutionException) {
                                Logger.log("Failed to get bitmap", ee)
                            }
                        }
                        result.add(ItemConversions.attachBitmap(entries[i] as MediaEntry, descriptorBitmap))
                    }

                    (fifth as SettableResult<Any?>).complete(result)
                }
            }
            4 -> {
                val binder = first as SessionBinder
                // The command carries empty extras; only the action string is checked against the
                // controller's allowed commands.
                val extras = Bundle.EMPTY
                val action = second as String
                val command = CustomCommand(action, extras)
                val controller = third as ControllerHandle
                val allowed = binder.connectedControllers.isSessionCommandAvailable(controller, command)
                val callback = fourth as CustomActionResult
                // A controller without permission gets the callback detached and no command is
                // sent.
                if (!allowed) {
                    callback.detach()
                } else {
                    // The command future's result is forwarded to the callback once it completes.
                    val commandFuture = binder.sessionImpl.sendCustomCommand(controller, command, fifth as Bundle?)
                    commandFuture.addListener(
                        ForwardingTask(commandFuture, callback, 17),
                        SameThreadExecutor.INSTANCE
                    )
                }
            }
            else -> {
                val binder = first as SessionBinder
                val controllers = binder.connectedControllers
                val controller = second as ControllerHandle
                // A controller lacking this command gets a null result at once and no search runs.
                val allowed = controllers.isCommandAvailable(controller, 50003)
                val callback = third as ResultCallback<Any?>
                if (!allowed) {
                    callback.sendResult(null)
                } else {
                    val executor = SameThreadExecutor.INSTANCE
                    val impl = binder.sessionImpl
                    val bundle = fourth as Bundle?
                    val query = fifth as String?
                    if (bundle != null) {
                        // The context's class loader lets parcelable values in the extras
                        // unmarshal; a BadParcelableException is swallowed and falls through to
                        // the unpaged search.
                        bundle.classLoader = impl.context.classLoader
                        try {
                            val page = bundle.getInt("android.media.browse.extra.PAGE")
                            val pageSize = bundle.getInt("android.media.browse.extra.PAGE_SIZE")
                            // getInt returns 0 for a missing key, so absent PAGE_SIZE fails
                            // pageSize > 0. Page 2 with size 10 searches that page; page 0 with
                            // size 0 falls back to the whole result.
                            if (page >= 0 && pageSize > 0) {
                                val searchFuture = FutureUtil.chain(
                                    impl.search(
                                        controller,
                                        query,
                                        page,
                                        pageSize,
                                        ItemConversions.paramsFromBundle(impl.context, bundle)
                                    ),
                                    ResultTransform(binder, 1)
                                )
                                searchFuture.addListener(ResultDelivery(searchFuture, callback, 1), executor)
                                // Returning here keeps the unpaged search below from also running
                                // and answering the callback twice.
                                return
                            }
                        } catch (e: BadParcelableException) {
                        }
                    }
                    // Without valid paging extras the whole result is requested.
                    val searchFuture = FutureUtil.chain(
                        impl.search(controller, query, 0, Int.MAX_VALUE, null),
                        ResultTransform(binder, 1)
                    )
                    // The unpaged search passes null params, so extras that were present but had
                    // invalid paging values are not forwarded.
                    searchFuture.addListener(ResultDelivery(searchFuture, callback, 1), executor)
                }
            }
        }
    }
}
