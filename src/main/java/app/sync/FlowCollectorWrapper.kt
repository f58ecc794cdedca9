/*
 * Implements a single FlowCollector whose emit dispatches on kind, and each branch reads the
 * untyped source and target fields as the collaborators that branch needs. Many branches transform
 * the emitted value and forward it to a downstream collector held in source. Others update state
 * holders, launch coroutines or route events to view-model handlers. Kinds 10 and 11 store the
 * first value that matches a predicate into a shared ref and stop collection with
 * AbortFlowException. Each kind must be paired with source and target of the types it casts to, or
 * emit throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import A4.C0_2
import A4.G0_2
import A4.G_2
import A4.Q0_2
import A4.R0_2
import A4.S_2
import A4.b0_2
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.clock.TimeSource
import app.reader.ReaderRefreshTask
import app.reader.ReaderViewModel
import app.settings.PreferenceKeys
import app.settings.StoredValue
import app.util2.MediaUtils
import com.dorbelia.core.models.AudioBookDownloadStatus
import com.dorbelia.core.models.ILoan
import com.dorbelia.core.models.Loan
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Flow collector whose behaviour on [emit] is selected by [kind]. */
class FlowCollectorWrapper(
    val source: Any?,
    val target: Any?,
    val kind: Int
) : FlowCollector<Any?> {

    /**
     * Fixes kind 10, so the predicate becomes source and the result ref becomes target; collection
     * stops at the first value the predicate accepts.
     */
    constructor(predicate: suspend (Any?) -> Any?, result: Ref.ObjectRef<Any?>) : this(predicate, result, 10)

    /** Emits [SharingCommand.START] once, the first time the count is positive. */
    suspend fun emitStartIfNeeded(count: Int) {
        if (count > 0) {
            // Despite its name, this is a shared flag. Once it is set, later positive counts emit
            // nothing, so START goes out at most once per flag.
            val counter = source as Ref.BooleanRef
            if (!counter.element) {
                counter.element = true
                (target as FlowCollector<Any?>).emit(SharingCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val rawValue = (value as W0.b_2).a_3
                val dataStore = source as i0.e_2
                // Animates only when both the current and the new values pass a.a_2.P and their
                // W0.b_2.e results differ; otherwise the value is set directly with f.
                if (a.a_2.P((dataStore.e() as W0.b_2).a_3) && a.a_2.P(rawValue) && W0.b_2.e((dataStore.e() as W0.b_2).a_3) != W0.b_2.e(rawValue)) {
                    (target as CoroutineScope).launch {
                        dataStore.d(W0.b_2(rawValue), AnimationSpecs.defaultSpec)
                    }
                } else {
                    dataStore.f(W0.b_2(rawValue))
                }
            }
            1 -> {
                val entry = value as G_2
                G0_2.b(source as G0_2, target as S_2, entry)
            }
            2 -> {
                val it = value as b0_2
                // Priority 2 is Log.VERBOSE; checking first avoids building the message string
                // when verbose logging is off.
                if (Log.isLoggable("Paging", 2)) {
                    Log.v("Paging", "Collected $it", null)
                }
                val holder = source as B4.b_2
                // withContext suspends until the R0_2 block finishes on holder.b, so the next
                // value is not collected before then.
                withContext(holder.b, R0_2(it, holder, target as Q0_2, null) as suspend CoroutineScope.() -> Any?)
            }
            3 -> {
                val result = (value as b0_2).a(target as a6.o)
                (source as FlowCollector<Any?>).emit(result)
            }
            4 -> {
                // The emitted value is ignored; each emission re-reads the status from the
                // navigation controller and pushes it into the target state.
                val status = MediaUtils.findSelectedStatus(source as androidx.navigation.NavHostController)
                (target as D0.a0_2).setValue(status)
            }
            5 -> {
                val event = value as n0.k_2
                val viewModel = source as C0.a_2
                if (event is n0.n_2) {
                    // The holder is created lazily on the first n_2 event and cached in Y, so
                    // later events reuse it.
                    val holder = viewModel.Y ?: C0.B_2.a(viewModel.X).also { viewModel.Y = it }
                    val session = holder.a(viewModel)
                    session.b(
                        event,
                        viewModel.c,
                        viewModel.d0,
                        viewModel.e0,
                        (viewModel.e.value as X0.w_2).a,
                        (viewModel.f.value as C0.h_2).d,
                        viewModel.f0
                    )
                    // The session is published to Z only after b has been called with the event.
                    // Events of type o and m_2 call d on the current session, and do nothing while
                    // Z holds null.
                    viewModel.Z.setValue(session)
                } else if (event is n0.o) {
                    (viewModel.Z.value as C0.t_2?)?.d()
                } else if (event is n0.m_2) {
                    (viewModel.Z.value as C0.t_2?)?.d()
                } else {
                    // Any other event type is passed to viewModel.b together with the target
                    // scope.
                    viewModel.b.s(event, target as CoroutineScope)
                }
            }
            6 -> {
                val event = value as n0.k_2
                val viewModel = source as C0.x_2
                if (event is n0.p_2) {
                    // The o0 flag decides whether p_2 events go to B0 or to p0.
                    if (viewModel.o0) {
                        viewModel.B0(event)
                    } else {
                        viewModel.p0.a(event)
                    }
                } else {
                    // l0 is built once; p1.f_2.n runs only on that first creation, not on later
                    // events.
                    val handler = viewModel.l0 ?: C0.E_2(viewModel.k0, viewModel.h0).also {
                        p1.f_2.n(viewModel)
                        viewModel.l0 = it
                    }
                    handler.s(event, target as CoroutineScope)
                }
            }
            7 -> {
                val map = value as Map<*, *>
                val loan = target as Loan
                // When the map has no entry for the loan's materialId, a fresh status with that id
                // is emitted, so downstream never receives null.
                val status = (map[loan.materialId] as AudioBookDownloadStatus?) ?: AudioBookDownloadStatus(loan.materialId)
                (source as FlowCollector<Any?>).emit(status)
            }
            8 -> {
                // The emitted value is ignored; each emission forwards the current time from
                // target.
                val result = (target as TimeSource).currentTime()
                (source as FlowCollector<Any?>).emit(result)
            }
            9 -> {
                val flow = source as FlowCollector<Any?>
                val counter = target as Ref.ObjectRef<Any?>
                try {
                    flow.emit(value)
                } catch (e: Throwable) {
                    // The failure is left in the shared ref for its holder and then rethrown, so
                    // collection still ends with the original exception.
                    counter.element = e
                    throw e
                }
            }
            10 -> {
                val fn = source as suspend (Any?) -> Any?
                val counter = target as Ref.ObjectRef<Any?>
                // A true result stores the value and throws AbortFlowException carrying this
                // collector; a false result lets collection continue.
                if (fn(value) as Boolean) {
                    counter.element = value
                    throw AbortFlowException(this)
                }
            }
            11 -> {
                val predicate = source as C0_2
                val counter = target as Ref.ObjectRef<Any?>
                // Same as kind 10, but the predicate is held as C0_2 and cast to a suspend
                // function before it is called.
                if ((predicate as suspend (Any?) -> Any?)(value) as Boolean) {
                    counter.element = value
                    throw AbortFlowException(this)
                }
            }
            12 -> emitStartIfNeeded((value as Number).toInt())
            13 -> {
                val inv = value as M2.b_2
                // The cast allows null, so a missing key is wrapped in StoredValue as null.
                val pref = StoredValue(inv.c(PreferenceKeys.stringKey) as String?)
                (source as FlowCollector<Any?>).emit(pref)
            }
            14 -> {
                val map = value as Map<*, *>
                val loan = target as ILoan?
                val status = if (loan != null) {
                    (map[loan.materialId] as AudioBookDownloadStatus?) ?: AudioBookDownloadStatus(loan.materialId)
                } else {
                    // With no loan, a default status is emitted instead of a map lookup.
                    AudioBookDownloadStatus()
                }
                (source as FlowCollector<Any?>).emit(status)
            }
            15 -> {
                val loan = value as ILoan
                val repository = (target as ReaderViewModel).bookProgressRepository
                val result = repository.loadProgress(loan.materialId)
                (source as FlowCollector<Any?>).emit(result)
            }
            16 -> {
                val intValue = (value as Number).toInt()
                (target as D0.a0_2).setValue(intValue)
                val viewModel = source as ReaderViewModel
                viewModel.currentValue = intValue
                if (viewModel.isEnabled) {
                    // Launched in viewModelScope, so the refresh is cancelled when the view model
                    // is cleared.
                    viewModel.viewModelScope.launch(block = ReaderRefreshTask(viewModel, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            else -> {
                val event = value as n0.k_2
                // Events of type i_2, f_2 or n_2 are added with a. For j_2, g_2, o and m_2, their
                // a field goes to c instead. Other types leave the collector unchanged.
                val valid = event is n0.i_2 || event is n0.f_2 || event is n0.n_2
                val collector = source as f0.x_2
                if (valid) {
                    collector.a(event)
                } else {
                    if (event is n0.j_2) {
                        collector.c(event.a)
                    } else if (event is n0.g_2) {
                        collector.c(event.a)
                    } else if (event is n0.o) {
                        collector.c(event.a)
                    } else if (event is n0.m_2) {
                        collector.c(event.a)
                    }
                }
                val elementData = collector.a
                val size = collector.b
                // The mask is rebuilt from every held element on each emission, so bits clear once
                // matching events are gone. i_2 sets 2, f_2 sets 1 and n_2 sets 4; for example,
                // one f_2 plus one n_2 gives 5.
                var mask = 0
                val tracker = target as w0.c0_2
                // Only the first b entries of the backing array a are read, since b is the live
                // count.
                for (i in 0 until size) {
                    val e = elementData[i] as n0.k_2
                    if (e is n0.i_2) {
                        mask = mask or 2
                    } else {
                        if (e is n0.f_2) {
                            mask = mask or 1
                        } else if (e is n0.n_2) {
                            mask = mask or 4
                        }
                    }
                }
                tracker.a.k(mask)
            }
        }
    }

}
