// Stand-in for ML Kit's Cleaner under its obfuscated names (Ya.a_2 the cleaner: its reference queue and live references; Ya.m_2 one registration).
package Ya

import java.lang.ref.PhantomReference
import java.lang.ref.ReferenceQueue
import java.util.Collections

class a_2 {
    @JvmField val a = ReferenceQueue<Any>()
    @JvmField val b: MutableSet<Any> = Collections.synchronizedSet(HashSet())
}

/** A registration: [action] runs once [referent] is unreachable (the cleaner's thread takes it from [queue]). */
class m_2(referent: Any, queue: ReferenceQueue<Any>, private val references: MutableSet<Any>, private val action: Runnable) :
    PhantomReference<Any>(referent, queue) {
    /** Runs the action once and forgets this registration. */
    fun clean() {
        if (references.remove(this)) action.run()
    }
}
