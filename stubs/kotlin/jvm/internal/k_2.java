// Stand-in for the owner class that R8 gave to function references (kotlin.jvm.internal.k_2): it only names them.
package kotlin.jvm.internal;

public final class k_2 {
    private k_2() {
    }
}
