// Stand-in for androidx.lifecycle.ViewModel under the obfuscated name d.o.w (ProGuard layer).
package d.o;

public abstract class w extends ViewModel {
}
