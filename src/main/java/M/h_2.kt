package M

import com.google.firebase.auth.FirebaseAuth
import java.lang.ref.ReferenceQueue

/**
 * R8-merged Runnable: [case] 22 tells an ID-token listener, 23 an auth-state listener, that
 * [first] (the auth) changed (run once on the auth executor right after the listener is added);
 * 11 is ML Kit's cleaner thread, which runs the cleanup of each registration whose object became
 * unreachable until none is left.
 */
class h_2(private val case: Int, private val first: Any?, private val second: Any?, private val flag: Boolean) : Runnable {
    /** The cleaner thread's body over its reference queue and live registrations. */
    constructor(queue: ReferenceQueue<Any>, references: MutableSet<Any>, case: Int) : this(case, queue, references, false)

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (case) {
            22 -> (second as FirebaseAuth.IdTokenListener).onIdTokenChanged(first as FirebaseAuth)
            23 -> (second as FirebaseAuth.AuthStateListener).onAuthStateChanged(first as FirebaseAuth)
            11 -> {
                val queue = first as ReferenceQueue<Any>
                val references = second as MutableSet<Any>
                while (references.isNotEmpty()) {
                    try {
                        (queue.remove() as Ya.m_2).clean()
                    } catch (e: InterruptedException) {
                        // The thread goes on until every registration is cleaned.
                    }
                }
            }
            else -> throw IllegalArgumentException("No runnable case $case")
        }
    }
}
