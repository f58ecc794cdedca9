/*
 * One adapter implements many single-method callback interfaces: each override casts target to the
 * type it needs, and where several behaviors share a method, kind selects one. An instance
 * therefore works only through the methods its target and kind fit; any other call fails on its
 * cast. Behaviors include appending cues to an output, storing provided values in atomic
 * references or credentials, closing or queuing camera images, completing futures, and an index
 * backfill that spends a document budget across collection groups.
 */
package callbacks

import A.N_2
import A.c0_2
import D0.a0_2
import J.T_2
import J.U_2
import J3.u_2
import Ka.F_2
import Ka.G_2
import X9.x_2
import a9.K_2
import android.media.Image
import android.view.animation.OvershootInterpolator
import ca.o
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.StorageRegistrar
import app.matrix.L_2
import app.ui.util.r_2
import app.ui.util.y_2
import g3.D_2
import i0.A_2
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.n_2
import app.tasks.B_2
import pa.q_2

class CallbackAdapter(val target: Any?, val kind: Int) :
    J7.a_2,
    T_2,
    ia.a_2,
    y7.f_2,
    J3.g_2,
    A_2,
    Q1.j_2,
    p2.b_2,
    o,
    M.a_2,
    w.a_2,
    r9.c,
    g3.i_2,
    k.b_2,
    g3.m_2 {

    /**
     * Wraps a two-argument function as target under kind 5.
     */
    constructor(block: Function2<*, *, *>) : this(block as n_2, 5)

    override fun F(container: A4.j_2): Any? {
        return StorageRegistrar.a(target as StorageRegistrar, container)
    }

    override fun a(progress: Float): Float {
        return (target as OvershootInterpolator).getInterpolation(progress)
    }

    override fun apply(o: Any?): y_2 {
        return (target as A4.h_2).invoke(o) as y_2
    }

    override fun b(obj: Any?) {
        val cue = obj as g4.a_2
        when (kind) {
            21 -> {
                val output = target as g4.g_2
                val entry = g4.f_2(cue.b, va.b_2.s(cue.a, cue.c))
                // Every entry is appended; only the ones passing the check below are also sent to
                // output.c.
                output.c.add(entry)
                val j = output.j
                // The entry goes out when j holds -9223372036854775807 or cue.d is at or past j.
                if (j == -9223372036854775807L || cue.d >= j) {
                    output.c(entry)
                }
            }
            else -> (target as K_2).a(cue)
        }
    }

    override fun c(provider: ia.b_2) {
        when (kind) {
            2 -> {
                val holder = target as c0_2
                val value = provider.get() as o9.b_2
                (holder.b as AtomicReference<Any?>).set(value)
            }
            3 -> {
                val holder = target as Ea.c
                val value = provider.get() as q9.a_2
                (holder.b as AtomicReference<Any?>).set(value)
            }
            else -> {
                val credentials = target as U9.d_2
                // Setting c, calling q0 and adding the listener run under one lock on the
                // credentials object, so no other holder of that lock sees them half done.
                synchronized(credentials) {
                    credentials.c = provider.get() as q9.a_2
                    credentials.q0()
                    val authProvider = credentials.c
                    val listener = credentials.b
                    (authProvider as FirebaseAuth).a(listener)
                }
            }
        }
    }

    override fun d(imageProxy: U_2) {
        when (kind) {
            1 -> {
                // An IllegalStateException from acquiring or closing is swallowed.
                try {
                    val d: AutoCloseable? = imageProxy.d()
                    if (d != null) {
                        r_2.y()
                        H.c.m0(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: $d"
                        )
                        // Closes the object the log reports as acquired by mistake.
                        d.close()
                    }
                } catch (e: IllegalStateException) {
                }
            }
            else -> {
                val writer = target as Z.a_2
                synchronized(writer.a) {
                    // Once writer.d is set, incoming images are ignored.
                    if (!writer.d) {
                        val image: H.U_2? = imageProxy.r()
                        if (image != null) {
                            val mediaImage: Image? = image.F()
                            if (mediaImage != null) {
                                // N_2.t is applied with writer.h only when writer.g is set and h
                                // isn't -1.
                                if (writer.g) {
                                    val j = writer.h
                                    if (j != -1L) {
                                        N_2.t(mediaImage, j)
                                    }
                                }
                                writer.b.queueInputImage(mediaImage)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun e(j: Long): Long {
        val seekMap = target as u_2
        // Scales j by seekMap.e per million before passing it to D_2.j with bounds 0 and seekMap.j
        // - 1; j = 2,000,000 and e = 44,100 give 88,200.
        return D_2.j((j * seekMap.e) / 1000000L, 0L, seekMap.j - 1L)
    }

    fun registerSession() {
        val observer = target as n_2
        // minus builds a new collection that replaces O0.n_2.g under the lock, so a reader already
        // holding the old one sees it unchanged.
        synchronized(O0.n_2.b) { O0.n_2.g = (O0.n_2.g as Iterable<*>).minus(observer) }
    }

    override fun g(): Any? {
        val task = target as PendingItemsTask
        // Every item the store returns is handed to the handler with 1 and false; the method
        // always returns null.
        for (item in (task.store as I7.g_2).i(I4.n_2(5)) as Iterable<B7.i_2>) {
            task.handler.a(item, 1, false)
        }
        return null
    }

    override fun get(): Any? {
        val backfiller = target as X9.d_2
        val localStore = backfiller.c
        val indexManager = localStore.b.b
        val processedCollectionGroups = HashSet<String>()
        // Budget of documents for this call, taken from backfiller.e.
        var maximumRemainingProcessed = backfiller.e
        val start = maximumRemainingProcessed
        // Backfills one collection group at a time until the budget is used up.
        while (maximumRemainingProcessed > 0) {
            val collectionGroup = indexManager.f()
            // Stops when no group remains or the next one was already handled in this call, so
            // each group is processed at most once.
            if (collectionGroup == null || processedCollectionGroups.contains(collectionGroup)) {
                break
            }
            j8.d_2.E(1, "IndexBackfiller", "Processing collection: %s", collectionGroup)

            val groupIndexManager = localStore.b.b
            val documentsView: q_2 = backfiller.d.b.f
            val startOffset = groupIndexManager.n(collectionGroup)
            val documents = (documentsView.a as x_2).h(
                collectionGroup,
                startOffset,
                maximumRemainingProcessed
            )

            val overlays: Map<*, *>
            // Overlays are fetched only when budget remains after the documents, and only up to
            // what remains.
            if (maximumRemainingProcessed - documents.size > 0) {
                val largestBatchId = startOffset.c
                val count = maximumRemainingProcessed - documents.size
                overlays = (documentsView.c_2 as X9.a_2).d(largestBatchId, count, collectionGroup)
            } else {
                overlays = HashMap<Any?, Any?>()
            }

            var largestBatch = -1
            for (overlay in overlays.values as Collection<Z9.d_2>) {
                // Documents with overlays but no loaded entry get one: a patch is read back
                // through x_2.q, anything else gets Y9.k_2.f(key).
                if (!documents.containsKey(overlay.b.a)) {
                    val mutation = overlay.b
                    val isPatch = mutation is Z9.l_2
                    val key = mutation.a
                    documents[key] = if (isPatch) {
                        (documentsView.a as x_2).q(key)
                    } else {
                        Y9.k_2.f(key)
                    }
                }
                // Stays -1 when there are no overlays.
                largestBatch = Math.max(largestBatch, overlay.a)
            }

            documentsView.S(overlays, documents.keys)
            val result = X9.f_2.a(
                largestBatch,
                documentsView.t(documents, overlays, Collections.emptySet<Any>())
            )
            val docs = result.b
            groupIndexManager.l(docs)

            val iterator = docs.iterator()
            var highestOffset = startOffset
            // highestOffset starts at startOffset and rises to the largest document offset, so it
            // never falls back.
            while (iterator.hasNext()) {
                val docOffset = Y9.b_2.b((iterator.next() as Map.Entry<*, *>).value as Y9.k_2)
                if (docOffset.a(highestOffset) > 0) {
                    highestOffset = docOffset
                }
            }

            val readTime = highestOffset.a
            val startBatchId = startOffset.c
            // The stored batch id never drops below the one the group started with.
            val max = Math.max(result.a, startBatchId)
            val updatedOffset = Y9.b_2(readTime, highestOffset.b, max)

            j8.d_2.E(1, "IndexBackfiller", "Updating offset: %s", updatedOffset)
            groupIndexManager.k(collectionGroup, updatedOffset)

            // With a budget of 50 and 30 documents in this group, 20 remain for the next group.
            maximumRemainingProcessed -= docs.size()
            processedCollectionGroups.add(collectionGroup)
        }

        // Returns the number processed, 30 in that example.
        return start - maximumRemainingProcessed
    }

    fun scaleByRatio(f: Float): Float {
        return (target as R1.n_2).k.a() * f
    }

    override fun invoke(obj: Any?) {
        val listener = obj as d3.T_2
        when (kind) {
            // kind selects which listener method receives target.
            25 -> listener.U(target as d3.c)
            26 -> listener.f(target as f3.c)
            27 -> listener.w((target as B_2).a.J0)
            else -> listener.k(target as L_2)
        }
    }

    override fun j(obj: Any?) {
        ((target as a0_2).value as (Any?) -> Any?).invoke(obj)
    }

    override fun onCancel() {
        (target as T2.a0_2).a()
    }

    /**
     * Stores the completer on target and returns a label string that depends on kind.
     */
    override fun s(completer: Q1.i_2): Any {
        when (kind) {
            10 -> {
                val future = target as S.k_2
                future.p = completer
                return "SettableFuture hashCode: " + future.hashCode()
            }
            11 -> {
                (target as S.m_2).d0 = completer
                return "SurfaceOutputImpl close future complete"
            }
            else -> {
                (target as b0.r_2).k.set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    override fun apply_2(obj: Any?): Any? {
        return when (kind) {
            4 -> {
                val event = obj as F_2
                val encoded: String = G_2.b.b0(event)
                // The event is encoded as a string, then as bytes in the charset Charsets.UTF_8.
                encoded.toByteArray(Charsets.UTF_8)
            }
            else -> (target as a0.d_2).invoke(obj) as a0.e_2
        }
    }
}
