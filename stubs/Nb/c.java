// Stand-in for io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver under the R8 name Nb.c: a single's running
// subscription, which its holder can dispose.
package Nb;

import io.reactivex.rxjava3.disposables.Disposable;

public interface c extends Disposable {
}
