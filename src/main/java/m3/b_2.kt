/*
 * Runs one deferred task chosen by the integer a, casting b to the type that task needs. The tasks
 * include generating an audio session id and posting it to listeners, saving a string queue to
 * SharedPreferences, and logging a slow-intent warning before completing a task. Others replay a
 * hover exit event, run traced measure and layout, run a guarded one-time step, decrement a
 * counter under a lock, and send DestroyQuery or DestroyIterator search notifications. Each code
 * expects its own type for b, so a mismatched pair throws ClassCastException only when run, and
 * every code outside 0 to 20 goes to the I1_2 branch.
 */
package m3

import android.content.SharedPreferences
import android.os.Trace
import android.util.Log
import com.colibrio.nativebridge.message.search.SearchOutgoingNotification
import io.wedobooks.player.services.AudioPlayerSessionService
import java.util.ArrayDeque
import xb.I1_2

class b_2(@JvmField val b: Any, @JvmField val a: Int) : Runnable {
    override fun run() {
        when (a) {
            0 -> {
                val c = b as c
                if (c.c.c_2) c.a.a.v1(3, false)
            }
            1 -> {
                val player = b as E_2
                val audioSessionId: Int = kc.F_2.z(player.f).generateAudioSessionId()
                val listeners = player.y0
                // The id is stored on listeners before the notification is built, so it is in
                // place even if the post below is skipped.
                listeners.f = audioSessionId
                val notify = g3.c(listeners, audioSessionId, 0)
                val handler = listeners.c as g3.A_2
                // Only post while the handler's thread is still running
                if (handler.a.looper.thread.isAlive) {
                    handler.c(notify)
                }
            }
            2 -> {
                val v = b as n3.g_2
                v.b0(v.W(), 1028, n3.b_2(16))
                v.f.d()
            }
            3 -> {
                val s = b as o3.s_2
                // At 300_000L or more the flag is set and k0 restarts at 0, while 299_999L leaves
                // both unchanged.
                if (s.k0 >= 300_000L) {
                    (s.t.b as o3.u_2).M1 = true
                    s.k0 = 0L
                }
            }
            4 -> {
                val queue = b as A4.j_2
                // Holding the deque's monitor keeps its contents fixed while they are joined and
                // written.
                synchronized(queue.e as ArrayDeque<*>) {
                    val editor = (queue.b as SharedPreferences).edit()
                    val key = queue.c_2 as String
                    // Persist the queued items joined by the separator
                    val s = buildString {
                        (queue.e as ArrayDeque<*>).forEach { item ->
                            append(item as String).append(queue.d as String)
                        }
                    }
                    // Every item, the last one included, is followed by the separator. Items "a"
                    // and "b" with "," give "a,b,", and an empty deque stores an empty string.
                    // commit() finishes before the lock is released.
                    editor.putString(key, s).commit()
                }
            }
            5 -> {
                val request = b as pa.A_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: ${request.a.action} finishing."
                )
                request.b.trySetResult(null)
            }
            6 -> {
                val t = b as q1.t_2
                t.m1 = false
                // g1 must be set here, or a NullPointerException is thrown. 10 is
                // MotionEvent.ACTION_HOVER_EXIT, so any other action throws.
                val event = t.g1!!
                if (event.actionMasked != 10) {
                    throw IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.")
                }
                t.H(event)
            }
            7 -> {
                val delegate = b as app.ui.core.B_2
                // Each Trace section is closed in finally, so begin and end stay paired even when
                // a step throws. J is cleared only after both steps finish.
                Trace.beginSection("measureAndLayout")
                try {
                    delegate.d.u(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.n()
                } finally {
                    Trace.endSection()
                }
                delegate.J = false
            }
            8 -> {
                val d = b as s3.d_2
                // c marks completion, so a second run does nothing, and d is removed from d.d.f0
                // and passed to d.b at most once.
                if (!d.c) {
                    d.b?.d(d.a)
                    d.d.f0.remove(d)
                    d.c = true
                }
            }
            9 -> (b as s3.c).d(null)
            10 -> (b as app.account.J_2).s()
            11 -> (b as t4.u_2).H()
            // The empty synchronized block only makes this thread wait until the lock is free.
            12 -> synchronized((b as AudioPlayerSessionService).lock) { }
            13 -> (b as J.a0_2).a()
            14 -> {
                val s = b as ub.b_2
                s.a.a(SearchOutgoingNotification.DestroyQuery(s.b))
            }
            15 -> {
                val s = b as ub.g_2
                s.a.a(SearchOutgoingNotification.DestroyIterator(s.b))
            }
            16 -> (b as v4.d_2).d(false)
            17 -> (b as v4.q_2).s()
            18 -> (b as v4.B_2).invalidate()
            19 -> {
                val f = b as x3.f_2
                synchronized(f.a) {
                    // Skipped entirely once m is set. For example, an l of 1 drops to 0 and calls
                    // a(), while an l of 0 drops to -1 and passes an IllegalStateException to b().
                    if (!f.m) {
                        f.l -= 1L
                        val remaining = f.l
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                f.b(IllegalStateException())
                            } else {
                                f.a()
                            }
                        }
                    }
                }
            }
            20 -> {
                val s = b as xb.i_2
                val g = s.d
                if (g != null) {
                    val h = g.b as vb.j0_2
                    if (!h.c && !h.b) {
                        g.t()
                    }
                }
                // c is cleared whether or not d was present.
                s.c = null
            }
            else -> {
                val owner = (b as I1_2).b
                owner.e.a(u4.q_2(owner, 14))
            }
        }
    }
}
