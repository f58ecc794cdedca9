// Stand-in for androidx.fragment's SpecialEffectsController.Operation under the renamed name app.vector.Operation.
package app.vector

class Operation(val fragmentName: String) {
    var isComplete = false
        private set

    fun complete() {
        isComplete = true
    }

    override fun toString() = "Operation {${System.identityHashCode(this)}} {fragment = $fragmentName}"
}
