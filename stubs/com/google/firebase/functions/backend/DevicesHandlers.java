// Stand-in for the Devices-* callables: the user's registered devices and the one holding the reading session.
package com.google.firebase.functions.backend;

import com.google.firebase.firestore.FirestoreStore;
import com.google.firebase.functions.CallableBackend;
import com.google.firebase.functions.FirebaseFunctionsException.Code;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class DevicesHandlers {
    private DevicesHandlers() {}

    @SuppressWarnings("unchecked")
    private static List<Object> devices(Map<String, Object> doc) {
        Object list = doc.get("devices");
        return list instanceof List ? new ArrayList<>((List<Object>) list) : new ArrayList<>();
    }

    static void register() {
        // Adds the device (or refreshes its name and last use), and makes it the active one.
        CallableBackend.register("Devices-add", r -> {
            String uid = r.uid();
            Object device = r.args().get("device");
            if (!(device instanceof Map) || !(((Map<?, ?>) device).get("id") instanceof String)) throw Backend.error(Code.INVALID_ARGUMENT, "device.id is required");
            Map<?, ?> d = (Map<?, ?>) device;
            FirestoreStore store = Backend.store(r);
            Map<String, Object> doc = Backend.read(store, Backend.devices(uid));
            List<Object> list = devices(doc);
            list.removeIf(o -> o instanceof Map && d.get("id").equals(((Map<?, ?>) o).get("id")));
            list.add(Backend.map("id", d.get("id"), "name", d.get("name"), "type", d.get("type"), "last_used", di.ClockTime.now()));
            store.set(Backend.devices(uid), Backend.map("devices", list, "active_device", d.get("id")), true);
            return Backend.ok();
        });
        // An empty id clears the active device; another id must be registered.
        CallableBackend.register("Devices-set_active", r -> {
            String uid = r.uid();
            String id = r.optString("deviceId");
            FirestoreStore store = Backend.store(r);
            List<Object> list = devices(Backend.read(store, Backend.devices(uid)));
            if (id != null && !id.isEmpty()) {
                boolean known = false;
                for (Object o : list) if (o instanceof Map && id.equals(((Map<?, ?>) o).get("id"))) { known = true; ((Map<String, Object>) o).put("last_used", di.ClockTime.now()); }
                if (!known) throw Backend.error(Code.NOT_FOUND, "Unknown device " + id);
            }
            store.set(Backend.devices(uid), Backend.map("devices", list, "active_device", id == null ? "" : id), true);
            return Backend.ok();
        });
        // Removes the devices; removing the active one clears the session.
        CallableBackend.register("Devices-remove", r -> {
            String uid = r.uid();
            Object ids = r.args().get("deviceIds");
            if (!(ids instanceof List)) throw Backend.error(Code.INVALID_ARGUMENT, "deviceIds is required");
            FirestoreStore store = Backend.store(r);
            Map<String, Object> doc = Backend.read(store, Backend.devices(uid));
            List<Object> list = devices(doc);
            list.removeIf(o -> o instanceof Map && ((List<?>) ids).contains(((Map<?, ?>) o).get("id")));
            Object active = doc.get("active_device");
            store.set(Backend.devices(uid), Backend.map("devices", list, "active_device", ((List<?>) ids).contains(active) ? "" : (active == null ? "" : active)), true);
            return Backend.ok();
        });
    }
}
