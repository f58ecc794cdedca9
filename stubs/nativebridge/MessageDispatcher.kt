// Stand-in for the Colibrio SDK's native-bridge dispatcher under the renamed name nativebridge.MessageDispatcher: [post] runs a
// step on the main thread, [sendMessage] hands a message to [listener], [sendRequest] gives the answer of [responder] (the web
// engine's side of the bridge; the stand-in reading system has none, so a request without a responder fails).
package nativebridge

import android.os.Handler
import android.os.Looper
import com.colibrio.nativebridge.message.NativeBridgeChannelId
import com.colibrio.nativebridge.message.NativeBridgeMessage
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

class MessageDispatcher {
    var listener: ((NativeBridgeMessage, NativeBridgeChannelId) -> Unit)? = null
    var responder: ((NativeBridgeMessage, NativeBridgeChannelId) -> NativeBridgeMessage)? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun post(step: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) step() else handler.post(step)
    }

    fun sendMessage(message: NativeBridgeMessage, channelId: NativeBridgeChannelId) {
        listener?.invoke(message, channelId)
    }

    fun sendRequest(message: NativeBridgeMessage, channelId: NativeBridgeChannelId): Deferred<NativeBridgeMessage> {
        val answer = CompletableDeferred<NativeBridgeMessage>()
        val respond = responder
        if (respond == null) answer.completeExceptionally(IllegalStateException("no reader engine answers on $channelId"))
        else runCatching { respond(message, channelId) }.fold({ answer.complete(it) }, { answer.completeExceptionally(it) })
        return answer
    }
}
