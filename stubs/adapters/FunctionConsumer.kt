// Stand-in for RxKotlin's function-to-Consumer adapter under the renamed name adapters.FunctionConsumer.
package adapters

import io.reactivex.rxjava3.functions.Consumer

class FunctionConsumer<T>(private val block: (T) -> Any?) : Consumer<T & Any> {
    override fun accept(t: T & Any) {
        block(t)
    }
}
