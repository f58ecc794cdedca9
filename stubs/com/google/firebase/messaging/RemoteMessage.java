// Stand-in for com.google.firebase.messaging.RemoteMessage (a push message: sender, id and data).
package com.google.firebase.messaging;

import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from, messageId;
    private final Map<String, String> data;

    public RemoteMessage(String from, String messageId, Map<String, String> data) {
        this.from = from;
        this.messageId = messageId;
        this.data = new LinkedHashMap<>(data);
    }

    public String getFrom() { return from; }
    public String getMessageId() { return messageId; }
    public Map<String, String> getData() { return new LinkedHashMap<>(data); }
}
