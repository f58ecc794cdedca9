// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under the R8 name kotlin.jvm.internal.j_2.
package kotlin.jvm.internal;

public abstract class j_2 extends FunctionReferenceImpl {
    protected j_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    /** An unbound reference: (arity, owner, name, signature, flags). */
    protected j_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
