package compat

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter

/**
 * Receiver registration for API 33 and later, where a runtime receiver must say whether other
 * apps may reach it. The download-complete broadcast comes from the system's download provider,
 * another process, so the receiver is exported.
 */
object ContextReceiverCompat {

    fun register(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    }
}
