// Stand-in for kotlin.collections.MapsKt (mapCapacity) under the obfuscated name j.h.v.
package j.h;

public final class v {
    private v() {
    }

    /** mapCapacity(expectedSize). */
    public static int a(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
