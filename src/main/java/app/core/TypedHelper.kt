/*
 * Adapts one target object to many callback and mapping interfaces, with kind choosing the
 * behaviour wherever a method serves more than one role. The secondary constructors derive target
 * from their arguments: mapping lambdas, quirk lookups, a scatter map, a latch, a flag or a camera
 * device wrapper picked by API level. Most methods cast target to the one type they need:
 * SourceReader calls pass through and wrap frames via toCameraState, RecyclerView animation calls
 * queue holders on a FadeAnimator, ListLayout calls report child and parent bounds, and load and
 * task callbacks report time sync, count a latch down, resume a continuation or fill a
 * ResultSetter. add, removeValue and removeScope keep a multimap in a MutableScatterMap where a
 * key holds one value directly until a second distinct value turns it into a set. Calling a method
 * whose type does not match target throws ClassCastException.
 */
package app.core

import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Handler
import android.util.Size
import android.view.Surface
import android.view.View
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.recyclerview.widget.RecyclerView
import anim.ItemInfo
import async.Launcher
import capture.SourceReader
import chains.ChainedFuture
import chains.ResultCallback
import combiners.ListCombiner
import com.dorbelia.core.models.AppThemeData
import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Group
import com.dorbelia.core.models.License
import com.dorbelia.core.models.Loan
import com.dorbelia.core.models.EvmeRiaCheckout
import com.dorbelia.library.MainActivity
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import common.ErrorLog
import common.Holder
import counters.CounterSource
import defaults.DefaultValue
import devices.DeviceV23
import devices.DeviceV24
import devices.DeviceV28
import events.EventHook
import filters.Operator
import frameinfo.InfoAdapter
import frames.CameraLog
import frames.Frame
import frames.WrappedFrame
import futures.FutureResolver
import futures.ResultSetter
import info.FixedInfo
import legacy.DeviceBase
import loaders.HolderBlock
import loading.LoadCallback
import loading.LoadTask
import loading.RetryDecision
import loading.TaskLoader
import loans.LoanBlock
import loans.LoanModel
import media.MediaHook
import ntp.TimeSync
import query.DocQuery
import query.FieldFilter
import query.FieldRef
import quirks.QuirkRegistry
import reader.ReaderState
import reads.QueryReads
import readers.FrameListener
import readers.FrameReader
import readers.TagSet
import recycler.BoundsCallback
import recycler.FadeAnimator
import recycler.ItemHolder
import recycler.ListLayout
import recycler.ListLayoutParams
import repository.LicenseRepository
import rx.Filter
import rx.Mapper
import rx.Receiver
import rxquery.QueryStreams
import screens.ScanModel
import streams.Streams
import theme.ThemeBlock
import timesync.SyncRequest
import transfer.Transfer
import transfer.TransferHandle
import util.Checks
import viewmodels.TaggedViewModel
import java.io.IOException
import java.util.ConcurrentModificationException
import java.util.Collections
import java.util.Date
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resumeWithException

// kind selects which of the merged behaviours this instance performs; target is what it acts on.
class TypedHelper(
    @JvmField var target: Any?,
    @JvmField val kind: Int
) : ResultCallback, Receiver, EventHook, Mapper, MediaHook, BoundsCallback, OnFailureListener, LoadCallback,
    OnSuccessListener<Any?>, OnCanceledListener, FrameReader, Filter, FutureResolver {
    /**
     * Kind 20 stores a mapper that apply calls with each document's data and id.
     */
    constructor(mapper: (Map<String, Any?>, String) -> Any?) : this(mapper, 20)

    /**
     * Kind 21 stores a three-argument block that apply wraps, together with a Holder, into a
     * HolderBlock.
     */
    constructor(block: (Any?, Any?, Any?) -> Any?) : this(block, 21)

    /**
     * target becomes a new AtomicInteger starting at zero, with kind 1.
     */
    constructor(source: CounterSource?) : this(AtomicInteger(0), 1)

    /**
     * Kinds 11 and 12 look up display-size and cropping quirks, 15 gives an empty map for add,
     * removeValue and removeScope, 22 a latch, 27 a false flag, 18 null, and any other kind
     * DefaultValue(23).
     */
    constructor(kind: Int) : this(
        when (kind) {
            11 -> QuirkRegistry.INSTANCE.get(SmallDisplaySizeQuirk::class.java)
            12 -> QuirkRegistry.INSTANCE.get(ExtraCroppingQuirk::class.java)
            18 -> null
            15 -> MutableScatterMap<Any?, Any?>()
            // A count of one means the first countDown from onCanceled, onFailure or onSuccess
            // releases every waiter.
            22 -> CountDownLatch(1)
            27 -> AtomicBoolean(false)
            else -> DefaultValue(23)
        }, kind
    )

    /**
     * API 28 and up requires a non-null device, since requireNonNull throws otherwise, and passes
     * no executor; lower levels wrap the handler in a HandlerExecutor of kind 7.
     */
    constructor(cameraDevice: CameraDevice?, handler: Handler?) : this(null, 5) {
        target = when {
            Build.VERSION.SDK_INT >= 28 -> DeviceV28(Objects.requireNonNull(cameraDevice), null)
            Build.VERSION.SDK_INT >= 24 -> DeviceV24(cameraDevice, HandlerExecutor(handler, 7))
            Build.VERSION.SDK_INT >= 23 -> DeviceV23(cameraDevice, HandlerExecutor(handler, 7))
            else -> DeviceBase(cameraDevice, HandlerExecutor(handler, 7))
        }
    }

    /**
     * height, width, format, maxImages, surface and close pass straight to the SourceReader
     * target.
     */
    override fun height() = (target as SourceReader).height()

    /**
     * The holder stays unrecyclable while animating; with no preInfo or no position change it is
     * faded to alpha 0 and queued as a pending addition, otherwise it moves, e.g. pre (10,20) and
     * post (10,40) animate a move while pre and post (10,20) queue a fade-in.
     */
    fun animateChange(holder: ItemHolder, preInfo: ItemInfo?, postInfo: ItemInfo?) {
        val recyclerView = target as RecyclerView
        holder.setRecyclable(false)
        val animator = recyclerView.F0 as FadeAnimator
        val play: Boolean
        if (preInfo == null) {
            animator.resetAnimation(holder)
            holder.itemView.alpha = 0.0f
            animator.pendingAdditions.add(holder)
            play = true
        } else {
            val fromX = preInfo.left
            val fromY = preInfo.top
            // postInfo must be non-null whenever preInfo is, or the !! throws.
            val toX = postInfo!!.left
            val toY = postInfo.top
            play = if (fromX != toX || fromY != toY) {
                animator.animateMove(holder, fromX, fromY, toX, toY)
            } else {
                animator.resetAnimation(holder)
                holder.itemView.alpha = 0.0f
                animator.pendingAdditions.add(holder)
                true
            }
        }

        // T runs only when something was queued or animateMove returned true.
        if (play) {
            recyclerView.T()
        }
    }

    fun animateMove(holder: ItemHolder, preInfo: ItemInfo?, postInfo: ItemInfo?) {
        val recyclerView = target as RecyclerView
        recyclerView.c.unscrap(holder)
        recyclerView.f(holder)
        holder.setRecyclable(false)
        val play: Boolean
        val animator = recyclerView.F0 as FadeAnimator
        // preInfo is required here, while a null postInfo falls back to the view's current left
        // and top.
        val fromX = preInfo!!.left
        val fromY = preInfo.top
        val toX: Int
        val toY: Int
        val view = holder.itemView
        if (postInfo == null) {
            toX = view.left
            toY = view.top
        } else {
            toX = postInfo.left
            toY = postInfo.top
        }
        // Removed holders, and holders whose position did not change, go to pendingRemovals
        // instead of moving.
        play = if (holder.isRemoved() || fromX == toX && fromY == toY) {
            animator.resetAnimation(holder)
            animator.pendingRemovals.add(holder)
            true
        } else {
            // The view is laid out at its destination keeping its size, e.g. width 100 at toX 30
            // gives right 130.
            view.layout(toX, toY, view.width + toX, view.height + toY)
            animator.animateMove(holder, fromX, fromY, toX, toY)
        }

        if (play) {
            recyclerView.T()
        }
    }

    override fun width() = (target as SourceReader).width()

    override fun close() {
        (target as SourceReader).close()
    }

    /**
     * Frames from the reader are wrapped; a null frame stays null.
     */
    override fun acquireLatest(): Frame? = toCameraState((target as SourceReader).acquireLatest())

    override fun onLoadCompleted(
        task: LoadTask,
        elapsedMs: Long,
        durationMs: Long
    ) {
        val request = target as SyncRequest
        // TimeSync.initialized is read under TimeSync.LOCK; if it is still false the listener gets
        // an IOException wrapping ConcurrentModificationException and onSynced is skipped.
        val initialized = synchronized(TimeSync.LOCK) {
            TimeSync.initialized
        }
        if (!initialized) {
            request.listener.onSyncFailed(IOException(ConcurrentModificationException()))
            return
        }
        request.onSynced()
    }

    override fun onFailed(th: Throwable) {
        when (kind) {
            0 -> {
                // Under the session lock the helper is always reset, but only states with ordinal
                // 3, 5 or 6 and a failure other than cancellation log a warning and close the
                // session.
                val session = target as SessionController

                synchronized(session.lock) {
                    session.helper.reset()
                    when (SessionStates.ordinalOf(session.state)) {
                        6, 5, 3 -> {
                            if (th !is CancellationException) {
                                CameraLog.warn("CaptureSession", "Opening session with fail ${SessionStates.nameOf(session.state)}", th)
                                session.closeSession()
                            }
                        }

                        else -> {}
                    }
                }
            }
            else -> {
                // A timeout fails the setter; any other failure resolves it with an empty list.
                val timedOut = th is TimeoutException
                target.let {
                    it as ResultSetter
                    if (timedOut) it.fail(th) else it.set(Collections.emptyList<Any?>())
                }
            }
        }
    }

    override fun format() = (target as SourceReader).format()

    /**
     * Left edge minus inset and margin, e.g. left 50, left inset 4, leftMargin 8 gives 38.
     */
    override fun childStart(view: View): Int {
        val params = view.layoutParams as ListLayoutParams
        target.let {
            it as ListLayout
            return view.left - (view.layoutParams as ListLayoutParams).insets.left - params.leftMargin
        }
    }

    override fun clearListener() {
        (target as SourceReader).clearListener()
    }

    override fun parentStart() = (target as ListLayout).startPadding()

    override fun surface(): Surface = (target as SourceReader).surface()

    override fun onLoadCanceled(
        task: LoadTask,
        elapsedMs: Long,
        durationMs: Long,
        released: Boolean
    ) {
    }

    /**
     * Layout width minus end padding, e.g. 400 minus 16 gives 384.
     */
    override fun parentEnd() = (target as ListLayout).let { it.layoutWidth - it.endPadding() }

    override fun setListener(listener: FrameListener, executor: Executor?) {
        // The listener is wrapped in a ListenerAdapter with kind 22 before the reader gets it.
        val adapter = ListenerAdapter(this, listener, 22)
        (target as SourceReader).setListener(adapter, executor)
    }

    override fun childAt(index: Int) = (target as ListLayout).childAt(index)

    /**
     * Cancellation releases the latch as well, so a waiter is not left blocked.
     */
    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    override fun onFailure(e: Exception) {
        when(kind) {
            // Kind 17 resumes the suspended continuation with the exception; every other kind only
            // counts the latch down.
            17 -> {
                @Suppress("UNCHECKED_CAST")
                (target as Continuation<Any?>).resumeWithException(e)
            } else -> (target as CountDownLatch).countDown()
        }
    }

    /**
     * Kind 0 ignores the result, 22 counts the latch down, and every other kind passes a new
     * ArrayList copy of the result to the setter, throwing if the result is not a List.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {}
            22 -> (target as CountDownLatch).countDown()
            else -> (target as ResultSetter).set(ArrayList(result as List<*>))
        }
    }

    override fun maxImages() = (target as SourceReader).maxImages()

    /**
     * Right edge plus inset and margin, e.g. right 200, right inset 4, rightMargin 8 gives 212.
     */
    override fun childEnd(view: View): Int {
        val params = view.layoutParams as ListLayoutParams
        target.let {
            it as ListLayout
            return view.right + (view.layoutParams as ListLayoutParams).insets.right + params.rightMargin
        }
    }

    override fun acquireNext(): Frame? = toCameraState((target as SourceReader).acquireNext())

    override fun setFutureResult(b: ResultSetter) = (target as ChainedFuture).let {
        // The completer can be set only once; a second call fails checkState, and the returned
        // string describes the chain.
        Checks.checkState("The result can only set once!", it.completer == null)
        it.completer = b
        return@let "FutureChain[$it]"
    }

    // Inserts scope for key; a second distinct scope turns the entry into a set.
    fun add(key: Any?, scope: Any?) {
        @Suppress("UNCHECKED_CAST")
        (target as MutableScatterMap<Any?, Any?>).compute(key) { _, value ->
            when {
                value == null -> scope
                value is MutableScatterSet<*> -> {
                    @Suppress("UNCHECKED_CAST")
                    (value as MutableScatterSet<Any?>).add(scope)
                    value
                }
                // Stored a, adding a again leaves a, while adding b gives the set {a, b}; the
                // check is by identity, so an equal but distinct scope makes a set that, comparing
                // by equality, holds one element.
                value !== scope -> {
                    val set = MutableScatterSet<Any?>()
                    set.add(value)
                    set.add(scope)
                    set
                }
                else -> value
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(s: Any?): Any? = when (kind) {
        // Kind 9 keeps only groups whose owners include the profile's id.
        9 -> (s as List<Group>).filter { (target as BaseProfile).id in it.owners }

        21 -> (s as Holder).let {
            // The holder and stored block go into a HolderBlock run with EmptyCoroutineContext.
            com.bumptech.glide.c.O(EmptyCoroutineContext, HolderBlock(it, target as (Any?, Any?, Any?) -> Any?, null))
        }

        20 -> (s as Pair<*, *>).let {
            val entries = it.first as List<Pair<String, Map<String, Any?>>>
            val query = it.second as DocQuery
            // Each (id, data) entry is mapped with data first and id second; the query passes
            // through unchanged.
            Pair(entries.map { (id, data) ->
                (target as (Map<String, Any?>, String) -> Any?).invoke(
                    data, id
                )
            }, query)
        }

        // For each group, observes active licenses assigned to it whose end is after the Date
        // taken when that group is mapped, combining all streams with ListCombiner(6).
        8 -> Streams.combineAll((s as List<Group>).map { g: Group ->
            val repository = target as LicenseRepository
            val licenses = repository.store.database().collection("licenses")
            val date = Date()
            val end = FieldRef.of("end")
            QueryStreams.observe(
                licenses.where(FieldFilter(end, Operator.GREATER_THAN, date)).whereEquals(g.id, "assigned_to")
                    .whereEquals(true, "active"), License.Companion::fromMap
            )
        }, ListCombiner(6))

        7 -> (s as Throwable).let {
            // The error is recorded under the view model's tag and replaced by an empty Holder, so
            // the stream goes on with a value.
            val tag = (target as TaggedViewModel).tag
            ErrorLog.record(tag, it)
            Holder(null)
        }

        16 -> (s as String).let {
            val checkouts = (target as ScanModel).checkouts
            // Observes checkouts whose isbn field equals the given string.
            val query = checkouts.firestore.at(checkouts.path()).whereEquals(it, "isbn")
            QueryReads.observe(query, EvmeRiaCheckout.Companion::fromMap)
        }

        6 -> (s as List<*>).let {
            // Kind 6 pairs the target group's id with the list.
            Pair((target as Group).id, it)
        }

        else -> (s as Loan).let {
            // Any kind not listed treats the input as a Loan and wraps it with the LoanModel in a
            // LoanBlock.
            com.bumptech.glide.c.O(EmptyCoroutineContext, LoanBlock(target as LoanModel, it, null))
        }
    }

    override fun receive(o: Any?) {
        val data = o as AppThemeData
        val activity = target as MainActivity
        // The theme data and activity are handed to a ThemeBlock started through Launcher.
        Launcher.launch(androidx.lifecycle.V_2.h(activity), null, 0, ThemeBlock(activity, data, null), 3)
    }

    override fun onLoadStarted(
        task: LoadTask,
        elapsedMs: Long,
        durationMs: Long,
        retryCount: Int
    ) {
    }

    /**
     * Every load error is passed to the listener and GIVE_UP is returned, so there is no retry
     * whatever the errorCount.
     */
    override fun onLoadError(
        task: LoadTask,
        elapsedMs: Long,
        durationMs: Long,
        io: IOException,
        errorCount: Int
    ): RetryDecision {
        (target as SyncRequest).listener.onSyncFailed(io)
        return TaskLoader.GIVE_UP
    }

    /**
     * Values pass only while the reader state is not locked.
     */
    override fun test(t: Any?) = !(target as ReaderState).locked

    /**
     * The three scroll callbacks alike refresh the owner Transfer only for a positive si; zero or
     * negative is ignored.
     */
    fun onScrollStart(si: Int) {
        val state = (target as TransferHandle).state
        if (si > 0) {
            Transfer.refresh(state.owner as Transfer)
        }
    }

    fun onScrollEnd(si: Int) {
        val state = (target as TransferHandle).state
        if (si > 0) {
            Transfer.refresh(state.owner as Transfer)
        }
    }

    fun onScrollIdle(si: Int) {
        val state = (target as TransferHandle).state
        if (si > 0) {
            Transfer.refresh(state.owner as Transfer)
        }
    }

    companion object {
        @JvmStatic
        fun toCameraState(frame: Frame?): WrappedFrame? {
            if (frame == null) {
                return null
            }
            val tags = TagSet.EMPTY
            return WrappedFrame(frame, Size(frame.width(), frame.height()), InfoAdapter(FixedInfo(null, tags, frame.info().timestamp())))
        }
    }

    /**
     * Returns true only if t was removed, e.g. {k: {a, b}} minus a leaves {k: {b}}, then minus b
     * drops k; a single value is matched with ==, an equality check unlike add's identity check.
     */
    fun removeValue(k: Any?, t: Any?) = with(target as MutableScatterMap<Any?, Any?>) {
        val si = get(k)
        if (si != null) if (si is MutableScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            (si as MutableScatterSet<Any?>).remove(t).also { removed ->
                if (removed && si.isEmpty()) remove(k)
            }
        } else if (si == t) remove(k).let { true } else false
        else false
    }

    // Drops scope from every entry, removing entries that end up empty or equal to it.
    fun removeScope(scope: Any?) {
        // Single values match by identity while set members are removed by equality; a set left
        // empty drops its key.
        @Suppress("UNCHECKED_CAST")
        (target as MutableScatterMap<Any?, Any?>).removeIf { _, value ->
            if (value is MutableScatterSet<*>) {
                @Suppress("UNCHECKED_CAST")
                (value as MutableScatterSet<Any?>).remove(scope)
                value.isEmpty()
            } else value === scope
        }
    }
}
