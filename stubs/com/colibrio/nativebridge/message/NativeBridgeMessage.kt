// Stand-in for the Colibrio SDK's native-bridge messages (com.colibrio.nativebridge.message): a message on a bridge channel, and
// the channels the app's bridge clients (app.bridge) name. The reading system here is a stand-in with no web engine behind a
// bridge, so nothing answers these messages unless a responder is set on the dispatcher (nativebridge.MessageDispatcher).
package com.colibrio.nativebridge.message

abstract class NativeBridgeMessage

enum class NativeBridgeChannelId {
    ANNOTATION_LAYER,
    CONTENT_POSITION_TIMELINE,
    READER_DOCUMENT_SEARCH,
    READER_PUBLICATION,
    VIEW,
}
