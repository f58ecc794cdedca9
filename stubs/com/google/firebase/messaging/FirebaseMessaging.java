// Stand-in for com.google.firebase.messaging.FirebaseMessaging: the device's push token and delivery to the running messaging service.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private final List<FirebaseMessagingService> services = new CopyOnWriteArrayList<>();
    private final Set<String> topics = new CopyOnWriteArraySet<>();
    private String token;

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    /** The push token, made on first use; a new one is handed to the running services. */
    public synchronized Task<String> getToken() {
        if (token == null) {
            token = "fcm-" + UUID.randomUUID();
            for (FirebaseMessagingService s : services) s.onNewToken(token);
        }
        return Tasks.forResult(token);
    }

    public Task<Void> deleteToken() { synchronized (this) { token = null; } return Tasks.forResult(null); }
    public Task<Void> subscribeToTopic(String topic) { topics.add(topic); return Tasks.forResult(null); }
    public Task<Void> unsubscribeFromTopic(String topic) { topics.remove(topic); return Tasks.forResult(null); }

    /** Delivers a message to the running messaging services, as the push channel would. */
    public void deliver(RemoteMessage message) { for (FirebaseMessagingService s : services) s.onMessageReceived(message); }

    void attach(FirebaseMessagingService service) { services.add(service); }
    void detach(FirebaseMessagingService service) { services.remove(service); }
}
