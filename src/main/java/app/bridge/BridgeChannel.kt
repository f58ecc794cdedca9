/*
 * Base for bridge channels: each subclass names its channel id, and send posts one-way messages
 * through the shared dispatcher.
 */
package app.bridge

import com.colibrio.nativebridge.message.NativeBridgeChannelId
import com.colibrio.nativebridge.message.NativeBridgeMessage
import nativebridge.MessageDispatcher

abstract class BridgeChannel {
    lateinit var bridgeInput: MessageDispatcher

    // Does nothing by default; subclasses may override.
    open fun reset() {}

    abstract val channelId: NativeBridgeChannelId

    /**
     * Throws if bridgeInput is not yet assigned; the dispatcher and id are read before the send is
     * posted.
     */
    fun send(message: NativeBridgeMessage) {
        val input = bridgeInput
        val id = channelId
        input.post { input.sendMessage(message, id) }
    }
}
