// Stand-in for androidx.lifecycle.ViewModel under the renamed name d.o.ViewModel (d.o.w extends it: one ViewModel type).
package d.o;

public abstract class ViewModel extends androidx.lifecycle.ViewModel {
}
