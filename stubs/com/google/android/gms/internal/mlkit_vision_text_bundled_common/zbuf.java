// Stand-in for ML Kit's relocated protobuf-lite message base (GeneratedMessageLite).
package com.google.android.gms.internal.mlkit_vision_text_bundled_common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class zbuf {
    private static final Map<Class<?>, zbuf> DEFAULTS = new ConcurrentHashMap<>();

    /** Message info: the default instance, its info string and its field objects. */
    public static final class Info {
        public final zbuf defaultInstance;
        public final String info;
        public final Object[] objects;

        Info(zbuf defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    /** Answers the runtime's requests: 1 initialized, 3 info, 4 new instance, 5 builder, 6 default. */
    public abstract Object zbb(int method, Object input, Object extra);

    public static void zbD(Class<?> type, zbuf defaultInstance) {
        DEFAULTS.put(type, defaultInstance);
    }

    public static zbuf defaultOf(Class<?> type) {
        return DEFAULTS.get(type);
    }

    public static Object zbA(zbuf defaultInstance, String info, Object[] objects) {
        return new Info(defaultInstance, info, objects);
    }

    public static zbun zby() {
        return new zbun.Impl();
    }

    /** A new builder for this message type. */
    public final Object zbq() {
        return zbb(5, null, null);
    }
}
