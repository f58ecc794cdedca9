/*
 * SelectorRunnable packs a target and two arguments with an integer selector into one Runnable,
 * and run() casts them back to the types the chosen case expects before doing one deferred action.
 * The cases cover state-listener registration, camera and telemetry forwarding, completion of
 * pending results, local write and query-target bookkeeping for sync, camera surface requests,
 * playback queue tracking, and session controller commands and key events. The two secondary
 * constructors fix the selector at 24 and 27 and put their arguments in the slots those cases
 * read. Every cast is unchecked, so a selector that does not fit the stored objects fails with
 * ClassCastException inside run(), not at construction.
 */
package app.core

import android.content.Intent
import android.graphics.Bitmap
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.util.ArrayMap
import android.util.Pair
import android.view.KeyEvent
import android.view.Surface
import android.view.View

import androidx.lifecycle.C_2
import androidx.lifecycle.E_2

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.collect.a_2
import com.google.firebase.firestore.FirebaseFirestoreException

import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor

import app.analytics.AnalyticsCollector
import app.analytics.QueuedTask
import app.callbacks.CallbackRunner
import app.camera.StateCallbackForwarder
import app.camera.core.CameraLog
import app.camera.core.SurfaceRequestInfo
import app.client.ClientCore
import app.collect.FixedList
import app.collect.FixedListBuilder
import app.commands.CustomCommandCallback
import app.common.AppLog
import app.common.CommonFutures
import app.concurrent.AbstractPendingResult
import app.concurrent.CancelledState
import app.concurrent.DirectRunner
import app.concurrent.LoadCallback
import app.concurrent.PendingResult
import app.concurrent.ResultMapper
import app.concurrent.SettablePendingResult
import app.dispatch.EntryDispatcher
import app.effects.SpecialEffectInfo
import app.emoji.metadata.FontMetadataLoader
import app.emoji.metadata.LoadCallbackAdapter
import app.emoji.metadata.MetadataLoader
import app.emojiload.EmojiLoaderTask
import app.fragment.AnimationInfo
import app.fragment.EffectsController
import app.fragment.FragmentOperation
import app.fragment.state.StateApplier
import app.ids.IdGenerator
import app.ipc.CommandResult
import app.ipc.CommandSet
import app.ipc.ControllerCommand
import app.ipc.ControllerCore
import app.ipc.ControllerHost
import app.ipc.ControllerNotice
import app.ipc.ControllerNotifier
import app.ipc.ControllerRecord
import app.ipc.ControllerResultTask
import app.ipc.DispatchTask
import app.ipc.ItemConverter
import app.ipc.KeyEventDispatcher
import app.ipc.ResultDelivery
import app.ipc.ResultTransform
import app.ipc.SessionCore
import app.ipc.SessionExecutor
import app.ipc.SessionOutcome
import app.ipc.SessionServiceStub
import app.media.MediaDetails
import app.media.TimelinePeriod
import app.media.queue.PeriodQueueTracker
import app.media.source.PeriodId
import app.messaging.IntentProcessor
import app.permissions.CommandChecker
import app.playback.PlaybackEventRelay
import app.playback.PlaybackInternal
import app.preview.SurfaceViewPreview
import app.session.SessionDispatcher
import app.session.SessionEventListener
import app.sessioncompat.ObservedValueHolder
import app.sessioncompat.ResultSink
import app.state.StateListener
import app.state.StateObserver
import app.sync.QueuedEventListener
import app.sync.QueryTarget
import app.sync.SyncCoordinator
import app.sync.local.LocalDataStore
import app.sync.local.QueryPurpose
import app.sync.local.QueryTargetInfo
import app.sync.local.TargetHolder
import app.sync.local.WriteResult
import app.sync.model.Mutation
import app.telemetry.EventSender
import app.telemetry.proto.EventKind
import app.telemetry.proto.EventMessage
import app.telemetry.proto.RequestEvent
import app.telemetry.proto.ResponseEvent
import app.telemetry.proto.StatusEvent
import app.time.TimePoint
import app.transition.TransitionState
import app.util.CommonUtils
import app.view.EntryTarget
import app.view.ViewState

/**
 * Runs one of several deferred actions, picked by [selector], on the three stored arguments.
 */
class SelectorRunnable(
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val selector: Int
) : Runnable {
    /**
     * Builds a selector-24 action with the stub as target, the controller as first and the sink as
     * second, the layout case 24 reads; tag is not kept in any field.
     */
    constructor(
        stub: SessionServiceStub?,
        controller: ControllerRecord?,
        sink: ResultSink?,
        tag: String?
    ) : this(
        target = stub,
        first = controller,
        second = sink,
        selector = 24
    )

    /**
     * Builds a selector-27 action with core as target, the action string as first and the extras
     * as second, matching case 27; host is not kept in any field.
     */
    constructor(
        host: ControllerHost?,
        core: ControllerCore?,
        action: String?,
        extras: Bundle?
    ) : this(
        target = core,
        first = action,
        second = extras,
        selector = 27
    )

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Values 0 to 28 have their own case, and any other selector value falls through to the
        // final branch.
        when (selector) {
            0 -> {
                // The listener goes into both the registry's set and its executor map under the
                // same key; adding a listener already present leaves the set unchanged, but put
                // replaces the executor it maps to.
                val registry = (target as ListenerHost).listenerRegistry
                val listeners = registry.listeners as HashSet<Any?>
                val listener = second as StateListener?
                listeners.add(listener)
                (registry.executors as ArrayMap<Any?, Any?>).put(listener, first as Executor?)
            }
            // Passes the capture session and surface straight on to the wrapped camera callback.
            1 -> {
                (target as StateCallbackForwarder).delegate.onSurfacePrepared(
                    first as CameraCaptureSession,
                    second as Surface
                )
            }
            2 -> {
                val sender = target as EventSender
                // Cases 2, 3 and 4 differ only in which event field is set; copyOnWrite runs
                // before the static setter writes into builder.instance, so the event lands in the
                // message this builder owns, which is then sent with the kind in second.
                val builder = EventMessage.newBuilder()
                builder.copyOnWrite()
                EventMessage.setRequestEvent(builder.instance as EventMessage, first as RequestEvent?)
                sender.send(builder, second as EventKind?)
            }
            3 -> {
                val sender = target as EventSender
                val builder = EventMessage.newBuilder()
                builder.copyOnWrite()
                EventMessage.setResponseEvent(builder.instance as EventMessage, first as ResponseEvent?)
                sender.send(builder, second as EventKind?)
            }
            4 -> {
                val sender = target as EventSender
                val builder = EventMessage.newBuilder()
                builder.copyOnWrite()
                EventMessage.setStatusEvent(builder.instance as EventMessage, first as StatusEvent?)
                sender.send(builder, second as EventKind?)
            }
            5 -> {
                // Removing a pending result that is not in the list returns false and changes
                // nothing, so this case is harmless if it runs twice.
                val tracker = target as FutureTracker
                Objects.toString(first as TrackedRequest?)
                (tracker.pendingFutures as MutableList<Any?>).remove(second as PendingResult?)
            }
            6 -> {
                // The previous observer from first, when non-null, is handed to the live data
                // before the new observer from second.
                val liveData: C_2 = (target as ObservedValueHolder).liveData as E_2
                val previous = first as StateObserver?
                if (previous != null) {
                    liveData.i(previous)
                }
                liveData.f(second as StateObserver?)
            }
            7 -> {
                // Creates the emoji font configuration from the task's source, points its metadata
                // loader at the given executor, then starts loading.
                val task = target as EmojiLoaderTask
                val callback = first as LoadCallback
                val executor = second as ThreadPoolExecutor
                try {
                    // A missing configuration throws here so that it takes the same failure path
                    // as any other setup error below.
                    val config = CommonUtils.createFontConfig(task.source)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = config.metadataLoader as FontMetadataLoader
                    // The executor is assigned while holding the loader's lock, so it is set in
                    // one guarded step before load() begins.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    (config.metadataLoader as MetadataLoader).load(LoadCallbackAdapter(callback, executor))
                } catch (e: Throwable) {
                    // Any Throwable from setup, including a failed cast of the metadata loader, is
                    // reported to the callback, and the executor is shut down because no load will
                    // use it.
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            8 -> {
                // Runs first when the view state is attached and second otherwise; exactly one of
                // the two runnables runs.
                if ((target as ViewState).isAttached) {
                    (first as Runnable).run()
                } else {
                    (second as Runnable).run()
                }
            }
            9 -> {
                (target as EntryDispatcher).dispatchEntry(first as EntryTarget?, second as Map.Entry<*, *>?)
            }
            10 -> {
                // Same choice as case 8, keyed on whether the transition state is ready.
                if ((target as TransitionState).isReady) {
                    (first as Runnable).run()
                } else {
                    (second as Runnable).run()
                }
            }
            11 -> {
                // Only an operation still in the list is removed and has its final state applied
                // to its fragment's root view, so if it was already removed, running this again
                // does nothing.
                val operations = target as ArrayList<Any?>
                val operation = first as FragmentOperation?
                if (operations.contains(operation)) {
                    operations.remove(operation)
                    val view = operation!!.fragment.rootView
                    StateApplier.applyState(view, operation.finalState)
                }
            }
            12 -> {
                val controller = target as EffectsController
                val info: SpecialEffectInfo = second as AnimationInfo
                // Ends the view transition on the container before marking the animation info
                // complete.
                controller.container.endViewTransition(first as View?)
                info.complete()
            }
            13 -> {
                // A muted listener drops the event; otherwise both value and error go to the
                // delegate together, and either may be null.
                val listener = target as QueuedEventListener
                val value = first
                val error = second as FirebaseFirestoreException?
                if (!listener.muted) {
                    listener.delegate.onEvent(value, error)
                }
            }
            14 -> {
                // Writes a batch of mutations locally, records the caller's completion source for
                // that batch, and then pushes the change out.
                val coordinator = (target as ClientCore).syncCoordinator as SyncCoordinator
                coordinator.assertCallback("writeMutations")
                val localStore: LocalDataStore = coordinator.localStore
                val now = TimePoint.now()
                // Keys are collected in a set, so two mutations on the same document key
                // contribute one key.
                val keys = HashSet<Any?>()
                val mutations = first as List<Mutation>
                for (mutation in mutations) {
                    keys.add(mutation.key)
                }
                val task = WriteMutationsTask(localStore, keys, mutations, now)
                // The transaction returns the new batch id and the local changes it produced.
                val writeResult = localStore.persistence.runTransaction("Locally write mutations", task) as WriteResult
                val batchId = writeResult.batchId
                val callbacks = coordinator.userCallbacks as HashMap<Any?, Any?>
                var userCallbacks = callbacks[coordinator.currentUser] as MutableMap<Any?, Any?>?
                if (userCallbacks == null) {
                    userCallbacks = HashMap()
                    callbacks[coordinator.currentUser] = userCallbacks
                }
                userCallbacks[batchId] = second as TaskCompletionSource<*>?
                coordinator.emitSnapshots(writeResult.changes, null)
                coordinator.remoteStore.fillWritePipeline()
            }
            15 -> {
                val localStore = target as LocalDataStore
                // Allocates the next target id for a listen query, records it in the holder and
                // the target cache.
                val generator: IdGenerator = localStore.targetIdGenerator
                val targetId = generator.nextId
                // Target ids advance in steps of two.
                generator.nextId = targetId + 2
                val holder = first as TargetHolder
                holder.targetId = targetId
                // The reference delegate's current sequence number is stored with the target data.
                val sequenceNumber = localStore.persistence.getReferenceDelegate().getCurrentSequenceNumber()
                val purpose = QueryPurpose.LISTEN
                val query = second as QueryTarget?
                val targetInfo = QueryTargetInfo(query, targetId, sequenceNumber, purpose)
                // The same target data object is placed in the holder for the caller and in the
                // local target cache.
                holder.targetData = targetInfo
                localStore.targetCache.addTargetData(targetInfo)
            }
            16 -> {
                // Any earlier surface request is cancelled first, so at most one request is being
                // served.
                val callback = (target as SurfaceViewPreview).surfaceCallback
                callback.cancelPreviousRequest()
                val skip = callback.skipNextRequest
                val request = first as SurfaceRequestInfo
                // When the skip flag is set, the flag is cleared and this one request is declined
                // and completed with null, so one flag setting declines exactly one request.
                if (skip) {
                    callback.skipNextRequest = false
                    request.willNotProvideSurface()
                    request.completer.set(null)
                } else {
                    // Otherwise the request, its listener and its resolution become current, and
                    // surfaceProvided is reset to false for the new request.
                    callback.surfaceRequest = request
                    callback.requestListener = second as SurfaceRequestListener?
                    val resolution = request.resolution
                    callback.targetSize = resolution
                    callback.surfaceProvided = false
                    // If no surface can be provided yet, the surface holder is given the requested
                    // fixed size, for example 1920 by 1080, and the request stays open.
                    if (!callback.tryProvideSurface()) {
                        CameraLog.debug("SurfaceViewImpl")
                        callback.owner.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }
            17 -> {
                // Maps a completed source result into result: failures from reading the source and
                // from the mapper are routed into result.
                val source = target as PendingResult
                val result = first as SettablePendingResult
                val mapper = second as ResultMapper
                val value = try {
                    CommonUtils.getDone(source)
                } catch (e: CancellationException) {
                    // Cancellation of the source cancels result without interrupting; each return
                    // here exits run() so the mapper is never called.
                    result.cancel(false)
                    return
                } catch (e: ExecutionException) {
                    val cause = e.cause
                    // An ExecutionException is unwrapped to its cause, and the wrapper itself is
                    // used when the cause is null.
                    result.setException(cause ?: e)
                    return
                } catch (e: RuntimeException) {
                    result.setException(e)
                    return
                } catch (e: Error) {
                    result.setException(e)
                    return
                }
                try {
                    // An exception thrown by the mapper is stored in result instead of escaping
                    // run().
                    result.setResult(mapper.apply(value))
                } catch (e: Throwable) {
                    result.setException(e)
                }
            }
            18 -> {
                // The task runs only if result has not been cancelled, and result receives outcome
                // only after the task returns normally.
                val result: AbstractPendingResult = target as SettablePendingResult
                val task = first as QueuedTask
                val outcome = second as SessionOutcome?
                try {
                    if (result.state !is CancelledState) {
                        task.run()
                        result.set(outcome)
                    }
                } catch (e: Throwable) {
                    // An exception thrown by the task is stored in result, so it is not set with
                    // outcome.
                    result.setException(e)
                }
            }
            19 -> {
                // Rebuilds the playback queue tracker from the built period list, then refreshes
                // it against the player's timeline.
                val playback = target as PlaybackInternal
                val periods = (first as FixedListBuilder).build()
                val analytics = playback.analytics
                val player = analytics.player
                val tracker = analytics.queueTracker
                tracker.queue = FixedList.copyOf(periods)
                // With an empty list the playing and reading periods keep their old values;
                // otherwise the first listed period is playing and the one in second is reading.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = periods.get(0) as PeriodId?
                    tracker.readingPeriod = second as PeriodId
                }
                // The current period is only computed when none is set, using the new queue and
                // playing period.
                if (tracker.currentPeriod as PeriodId? == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(
                        player,
                        tracker.queue as FixedList,
                        tracker.playingPeriod as PeriodId?,
                        tracker.period as TimelinePeriod?
                    )
                }
                tracker.updateTimeline(player.getCurrentTimeline())
            }
            20 -> {
                // The pair carries the window index and period id that go with the error in
                // second.
                val analytics = (target as PlaybackEventRelay).playback.analyticsListener as AnalyticsCollector
                val pair = first as Pair<*, *>
                analytics.onSessionError(pair.first as Int, pair.second as PeriodId?, second as Exception?)
            }
            21 -> {
                // The completion source always gets a null result, even when processIntent throws;
                // that exception still leaves run() afterwards.
                val intent = first as Intent?
                val completion = second as TaskCompletionSource<Void?>
                val processor = target as IntentProcessor
                try {
                    processor.processIntent(intent)
                } finally {
                    completion.setResult(null)
                }
            }
            22 -> {
                // Reports the error to the listener in first together with the dispatcher's own
                // window index and period id.
                val dispatcher = target as SessionDispatcher
                val windowIndex = dispatcher.windowIndex
                val listener = first
                val error = second as Exception?
                (listener as SessionEventListener).onSessionError(windowIndex, dispatcher.periodId, error)
            }
            23 -> {
                // Builds a description item from the media details and a bitmap read from a
                // completed source.
                val source = target as PendingResult
                val bitmap = try {
                    CommonUtils.getDone(source) as Bitmap?
                } catch (e: CancellationException) {
                    AppLog.warn("failed to get bitmap", e)
                    null
                } catch (e: ExecutionException) {
                    AppLog.warn("failed to get bitmap", e)
                    null
                }
                val item = ItemConverter.toDescriptionItem(second as MediaDetails?, bitmap)
                (first as SettablePendingResult).set(item)
            }
            24 -> {
                // The controller must pass the permission check for the command code shown; a
                // denied controller gets a null result at once.
                val stub = target as SessionServiceStub
                val checker: CommandChecker = stub.permissionChecker
                val controller = first as ControllerRecord?
                val allowed = checker.isAllowed(controller, 50004)
                val sink = second as ResultSink
                if (!allowed) {
                    sink.sendResult(null)
                } else {
                    val session = stub.sessionCore
                    session.prepareController(controller)
                    // When allowed, an immediately completed command result is created, a listener
                    // runs on the session's executor, and the transformed result is delivered to
                    // the sink on the direct runner.
                    val pending = CommonUtils.immediate(CommandResult.of(-6))
                    pending.addListener(
                        ControllerResultTask(session, pending, controller, 0),
                        SessionExecutor(session, 0)
                    )
                    val transformed = CommonFutures.transform(pending, ResultTransform(stub, 0))
                    transformed.addListener(ResultDelivery(transformed, sink, 0), DirectRunner.INSTANCE)
                }
            }
            25 -> {
                // Performs the string command for the controller only when the permission check
                // passes, and otherwise does nothing.
                val stub = target as SessionServiceStub
                val checker: CommandChecker = stub.permissionChecker
                val controller = first as ControllerRecord?
                if (checker.isAllowed(controller, 50002)) {
                    stub.sessionCore.performCommand(controller, second as String?)
                }
            }
            26 -> {
                // The controller and key are passed to controllersByKey, and the controller's
                // callback is registered in the callback registry under the same key.
                val session = target as SessionCore
                val controller = first as ControllerRecord
                val callback = controller.callback
                val controllersByKey: a_2 = session.controllersByKey
                val key = second as String?
                controllersByKey.b(key, controller)
                session.callbackRegistry.register(callback, key)
            }
            27 -> {
                // Sends a custom command only if a code-0 command with the same custom action is
                // among the available commands.
                val core = target as ControllerCore
                core.checkThread()
                val impl = core.impl
                // A disconnected controller yields the empty command set, so no command can match
                // and nothing is sent.
                val available = if (!impl.isConnected()) CommandSet.EMPTY else impl.getAvailableCommands()
                val iterator = available.commands.unmodifiableIterator()
                val action = first as String?
                var match: ControllerCommand? = null
                while (iterator.hasNext()) {
                    val command = iterator.next() as ControllerCommand
                    // The loop stops at the first command with code 0 whose custom action equals
                    // the action from first.
                    if (command.commandCode == 0 && command.customAction.equals(action)) {
                        match = command
                        break
                    }
                }
                if (match != null) {
                    // Available commands are read again after the thread check, and the matched
                    // command must still be among them before it is sent.
                    core.checkThread()
                    val commands = if (!impl.isConnected()) {
                        CommandSet.EMPTY
                    } else {
                        impl.getAvailableCommands()
                    }
                    if (commands.commands.contains(match)) {
                        // The command sent is built from the action and the extras in second, with
                        // empty extras on the call; its outcome is handled by a callback run on
                        // the direct runner.
                        val future = core.sendCustomCommand(ControllerCommand(action, second as Bundle?), Bundle.EMPTY)
                        val callback = CustomCommandCallback(action, 0.toByte())
                        val executor = DirectRunner.INSTANCE
                        future.addListener(CallbackRunner(future, callback, 18), executor)
                    }
                }
            }
            28 -> {
                // Handles a key event for a controller, either on the session directly or through
                // its command dispatcher.
                val dispatcher = target as KeyEventDispatcher
                val session = dispatcher.session as SessionCore
                val controller = first as ControllerRecord?
                if (session.canHandleKeyDirectly(controller)) {
                    session.dispatchKeyEvent(second as KeyEvent?, false, false)
                } else {
                    val caller = controller!!.callerIdentity
                    val commandDispatcher = session.commandDispatcher
                    commandDispatcher.dispatch(1, DispatchTask(commandDispatcher, 1), caller, true)
                }
                // The pending runnable is cleared on both paths.
                dispatcher.pendingRunnable = null
            }
            else -> {
                // Broadcasts the notice in second to every controller in the session's set, but
                // only while the session has not been released.
                val session = target as SessionCore
                if (!session.isReleased()) {
                    val controllers = session.controllerSet
                    ControllerNotifier.broadcast(controllers, second as ControllerNotice?)
                }
            }
        }
    }
}
