package screens

import runtime.MutableValue

/** Stores the library card inputs the form reports into [inputsState]. */
class CardInputsSetter(private val inputsState: MutableValue, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(inputs: Any?) {
        inputsState.value = inputs
    }
}
