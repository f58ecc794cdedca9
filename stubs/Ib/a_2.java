// Stand-in for io.reactivex.rxjava3.disposables.CompositeDisposable under the R8 name Ib.a_2
// (b = disposed, c_2 = the held disposables, c = add, g = dispose a set); it is its own lock.
package Ib;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.LinkedHashSet;
import java.util.Set;

public final class a_2 implements Disposable {
    public volatile boolean b;
    public Set<Disposable> c_2;

    /** The int is R8's constructor marker. */
    public a_2(int marker) {
    }

    /** Adds d, or disposes it at once when this is already disposed. */
    public boolean c(Disposable d) {
        if (!b) {
            synchronized (this) {
                if (!b) {
                    if (c_2 == null) c_2 = new LinkedHashSet<>();
                    c_2.add(d);
                    return true;
                }
            }
        }
        d.dispose();
        return false;
    }

    public static void g(Set<Disposable> resources) {
        if (resources == null) return;
        for (Disposable d : resources) d.dispose();
    }

    @Override
    public void dispose() {
        if (b) return;
        Set<Disposable> held;
        synchronized (this) {
            if (b) return;
            b = true;
            held = c_2;
            c_2 = null;
        }
        g(held);
    }

    @Override
    public boolean isDisposed() {
        return b;
    }
}
