// Stand-in for androidx.compose.runtime.Composition/Recomposer: runs a content pass and runs it again (main looper) when a state it read changes.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import java.util.Collections
import java.util.WeakHashMap

class UiComposition(private val onTree: (UiNode) -> Unit) {
    private val composer = ComposerImpl(this)
    private val reads: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())
    private var content: (() -> Any?)? = null
    private var scheduled = false
    private var disposed = false
    internal var composing = false

    fun setContent(content: () -> Any?) {
        this.content = content
        recompose()
    }

    /** Composes the content now and hands the new tree on. */
    fun recompose() {
        val body = content ?: return
        if (disposed) return
        scheduled = false
        reads.clear()
        // Active before the pass, so that its effects' first values (set once it ends) recompose it.
        active.add(this)
        composing = true
        val root = try { composer.compose(body) } finally { composing = false }
        onTree(root)
    }

    internal fun recordRead(state: Any) { reads.add(state) }

    private fun invalidate() {
        if (scheduled || disposed) return
        scheduled = true
        handler.post { if (scheduled) recompose() }
    }

    fun dispose() {
        disposed = true
        active.remove(this)
        composer.dispose()
    }

    companion object {
        private val handler by lazy { Handler(Looper.getMainLooper()) }
        private val active: MutableSet<UiComposition> = Collections.newSetFromMap(WeakHashMap())

        internal fun stateChanged(state: Any) {
            active.toList().filter { !it.composing && state in it.reads }.forEach { it.invalidate() }
        }
    }
}
