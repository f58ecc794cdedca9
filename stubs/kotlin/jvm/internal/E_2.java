// Stand-in for kotlin.jvm.internal.Ref.IntRef under the R8 name kotlin.jvm.internal.E_2 (a = element).
package kotlin.jvm.internal;

public final class E_2 {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
