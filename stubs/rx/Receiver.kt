// Stand-in for io.reactivex.rxjava3.functions.Consumer (accept renamed receive) under the renamed name rx.Receiver.
package rx

import io.reactivex.rxjava3.functions.Consumer

interface Receiver : Consumer<Any> {
    fun receive(o: Any?)

    override fun accept(t: Any) = receive(t)
}
