// Stand-in for androidx.lifecycle.LifecycleOwner under the R8 name androidx.lifecycle.f0_2.
package androidx.lifecycle;

public interface f0_2 extends LifecycleOwner {

    /** The owner itself when it has this name, else one that hands on to it (null stays null). */
    static f0_2 of(LifecycleOwner owner) {
        if (owner == null || owner instanceof f0_2) {
            return (f0_2) owner;
        }
        return owner::getLifecycle;
    }
}
