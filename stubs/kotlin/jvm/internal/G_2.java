// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the R8 name kotlin.jvm.internal.G_2 (a = element).
package kotlin.jvm.internal;

public final class G_2 {
    public Object a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
