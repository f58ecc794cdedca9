/*
 * One class implements many single-method interfaces. Each override does its own small job, and
 * the class holds no state beyond kind, which only toString reads. The overrides build maps and
 * queues, start a daemon cleanup thread, rebuild registrar components, trim long stack traces,
 * read one line from a stream and log module-install failures. The companion holds a nullable
 * instance, creates a shared float table on first use, and turns strings or files into okio Paths
 * through a buffer.
 */
package app.mlkit.util

import F3.p_2
import J3.g_2
import L1.b_2
import L1.k_2
import M.h_2
import Rb.O
import io.reactivex.rxjava3.operators.SimplePlainQueue
import io.reactivex.rxjava3.operators.SpscLinkedArrayQueue
import T2.y_2
import X0.N_2
import X0.P_2
import X0.X_2
import Ya.m_2
import Z6.f_2
import android.net.Uri
import android.util.Log
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkf
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zboi
import com.google.android.gms.internal.mlkit_vision_text_common.zzu
import com.google.android.gms.internal.mlkit_vision_text_common.zzvj
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.components.ComponentRegistrar
import g3.D_2
import okio.Path
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.concurrent.ConcurrentSkipListMap
import r9.c
import r9.d_2

class MlKitUtils(
    @JvmField val kind: Int,
) : F9.a_2, g_2, K7.a_2, io.reactivex.rxjava3.functions.Action, d_2, O, c, X_2, OnFailureListener, f_2,
    com.google.gson.internal.l_2, zzu, zbkf, p_2 {

    companion object {

        @JvmField
        var instance: MlKitUtils? = null

        // Lazily allocates the shared 91-entry float table.
        @JvmStatic
        fun getSineTable(): FloatArray {
            var table = i0.u_2.s
            if (table == null) {
                // A new FloatArray starts all zero, and this method never fills it.
                table = FloatArray(91)
                i0.u_2.s = table
            }
            return table
        }

        @JvmStatic
        fun stringToPath(path: String, short: Boolean): Path {
            val buffer = id.g_2()
            buffer.U(path)
            return jd.c.d(buffer, short)
        }

        @JvmStatic
        fun fileToPath(file: File): Path {
            return stringToPath(file.toString(), false)
        }
    }

    /**
     * Each call returns a new, empty map.
     */
    override fun E(): Any {
        return ConcurrentSkipListMap<Any?, Any?>()
    }

    /**
     * Before the thread starts, an m_2 built from the cleaner, its queue, its reference set and
     * the cleanup action is added to that set. The daemon flag lets the process exit without
     * waiting for the thread.
     */
    override fun F(container: A4.j_2): Any {
        val cleaner = Ya.a_2()
        val cleanupAction = Mb.a_2(2)
        val queue = cleaner.a
        val references = cleaner.b
        references.add(m_2(cleaner, queue, references, cleanupAction))
        // Daemon thread that works through the cleaner's reference queue.
        val task = h_2(queue, references, 11)
        val thread = Thread(task, "MlKitCleaner")
        thread.isDaemon = true
        thread.start()
        return cleaner
    }

    override fun a(value: y_2) {
    }

    override fun b(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Only size is used, passed to b_2.h with 0L and wrapped in N_2. direction and density are
     * ignored.
     */
    override fun c(size: Long, direction: k_2, density: b_2): P_2 {
        return N_2(android.support.v4.media.session.b_2.h(0L, size))
    }

    override fun call(): SimplePlainQueue<Any> {
        // Each call returns a new single-producer, single-consumer queue with a buffer size of 16.
        return SpscLinkedArrayQueue(16)
    }

    /**
     * The output keeps the order and count of registrar.components. Components with a null name
     * are added unchanged. Named ones are rebuilt with the same b through e and g, but with the
     * factory replaced by A.u_2(name, component, 24).
     */
    override fun d(registrar: ComponentRegistrar): List<Any?> {
        val list = ArrayList<Any?>()
        for (original in registrar.components) {
            var component = original
            val name = component.a
            if (name != null) {
                val factory = A.u_2(name, component, 24)
                component = r9.a_2(
                    name,
                    component.b,
                    component.c,
                    component.d,
                    component.e,
                    factory,
                    component.g
                )
            }
            list.add(component)
        }
        return list
    }

    /**
     * Returns the value unchanged.
     */
    override fun e(value: Long): Long {
        return value
    }

    // Keeps the first and last 512 frames of traces longer than 1024 frames.
    override fun g(array: Array<StackTraceElement>): Array<StackTraceElement> {
        val n = array.size
        return if (n > 1024) {
            val i = 512
            val result = arrayOfNulls<StackTraceElement>(1024)
            System.arraycopy(array, 0, result, 0, i)
            // For n = 1500, the tail copy starts at 988, so result holds frames 0–511 and then
            // 988–1499. A trace of exactly 1024 frames is returned as it is.
            System.arraycopy(array, n - i, result, i, i)
            @Suppress("UNCHECKED_CAST")
            result as Array<StackTraceElement>
        } else {
            array
        }
    }

    @Throws(IOException::class)
    override fun j(uri: Uri, input: j3.h_2): Any? {
        // uri is unused. Only the first line is read, and it goes to D_2.T, or null goes there if
        // the stream is empty.
        return D_2.T(BufferedReader(InputStreamReader(input)).readLine())
    }

    override fun onFailure(e: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", e)
    }

    override fun run() {
    }

    override fun toString(): String {
        // Kinds other than 9 and 15 fall back to the default Any.toString.
        return when (kind) {
            9 -> "EmptyAction"
            15 -> "RectangleShape"
            else -> super.toString()
        }
    }

    override fun zba(value: Any?): Any? {
        return (value as zboi).zbc()
    }

    /**
     * The result is built from zzd, zzc and zze first, and only then are zzb and zza called on the
     * source.
     */
    override fun zza(value: Any?): Any? {
        val source = value as zzvj
        val result = gb.c(
            source.zzd(),
            source.zzc(),
            source.zze(),
            ""
        )
        source.zzb()
        source.zza()
        return result
    }
}
