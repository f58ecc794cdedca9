// Stand-in for kotlin.jvm.internal.DefaultConstructorMarker under the obfuscated name j.m.c.f_2.
package j.m.c;

public final class f_2 {
    private f_2() {
    }
}
