// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the renamed name j.m.c.DefaultConstructorMarker.
package j.m.c;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
