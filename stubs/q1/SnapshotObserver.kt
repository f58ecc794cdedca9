// Stand-in for Compose ui's OwnerSnapshotObserver (AndroidComposeView.snapshotObserver): a(scope, onChanged, block)
// = observeReads, which runs [block]; the renderer recomposes on state writes itself, so no read is tracked here.
package q1

class OwnerSnapshotObserver {
    /** observeReads(scope, onValueChangedForScope, block). */
    @Suppress("UNUSED_PARAMETER")
    fun a(scope: Any, onChanged: Function1<*, *>, block: Function0<*>) {
        block()
    }
}
