// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under the R8 name androidx.lifecycle.c0_2.
package androidx.lifecycle;

public interface c0_2 extends ViewModelProvider.Factory {
}
