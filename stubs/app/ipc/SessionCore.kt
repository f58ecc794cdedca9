// Stand-in for androidx.media3.session.MediaSessionImpl under the renamed name app.ipc.SessionCore.
package app.ipc

import android.os.Handler

interface SessionCore {
    val handler: Handler
    /** The keys each listener is subscribed to. */
    val subscriptions: Subscriptions

    /** Runs task on the player on behalf of controller. */
    fun dispatch(controller: ControllerHandle?, task: Runnable)
    fun setItem(request: SessionRequest?, outcome: SessionOutcome?)
    fun setItems(request: ListRequest?, controller: ControllerHandle?, items: List<*>?)

    /** Guava's Multimap view: each listener's keys. */
    interface Subscriptions {
        fun asMap(): Map<Any?, Collection<String?>>
    }
}
