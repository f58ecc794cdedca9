// Stand-in for androidx.lifecycle.ViewModel under the obfuscated name d.o.w (ProGuard layer).
package d.o;

public abstract class w extends androidx.lifecycle.ViewModel {
    /** onCleared under its obfuscated name: subclasses override d() and call super.d(). */
    protected void d() {
    }

    @Override
    protected void onCleared() {
        d();
    }
}
