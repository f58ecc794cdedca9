// Stand-in for io.reactivex.rxjava3.internal.functions.ObjectHelper under the renamed name validation.Checks.
package validation

import io.reactivex.rxjava3.internal.functions.ObjectHelper

object Checks {
    @JvmStatic
    fun verifyPositive(value: Int, paramName: String): Int = ObjectHelper.verifyPositive(value, paramName)
}
