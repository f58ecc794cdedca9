// Stand-in for kotlin.jvm.internal.Intrinsics under the obfuscated name j.m.c.h_2 (same members as j.m.c.Intrinsics).
package j.m.c;

public class h_2 extends Intrinsics {
    protected h_2() {
    }
}
