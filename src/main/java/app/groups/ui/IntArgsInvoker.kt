package app.groups.ui

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

/**
 * Parses the received value and the two stored values as ints and passes them to [target],
 * placing the received value first, second or third depending on [order].
 */
class IntArgsInvoker(
    val target: Function3<Int?, Int?, Int?, Unit>,
    val valueA: String,
    val valueB: String,
    val order: Int
) : Function1<String, Unit> {
    override operator fun invoke(value: String) {
        // Text that does not parse becomes null. For example, valueA "3", valueB "x", order 1 and
        // value "7" call target(3, null, 7).
        when (order) {
            0 -> target.invoke(valueA.toIntOrNull(), value.toIntOrNull(), valueB.toIntOrNull())
            1 -> target.invoke(valueA.toIntOrNull(), valueB.toIntOrNull(), value.toIntOrNull())
            else -> target.invoke(value.toIntOrNull(), valueA.toIntOrNull(), valueB.toIntOrNull())
        }
    }
}
