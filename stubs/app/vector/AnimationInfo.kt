// Stand-in for androidx.fragment's DefaultSpecialEffectsController.AnimationInfo under the renamed name app.vector.AnimationInfo.
package app.vector

class AnimationInfo(val operation: Operation) {
    /** Marks the operation's special effect done. */
    fun complete() = operation.complete()
}
