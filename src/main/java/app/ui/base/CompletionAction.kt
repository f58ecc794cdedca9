package app.ui.base

import io.reactivex.rxjava3.functions.Action

/**
 * The completion callback of the base classes' subscriptions: runs [onComplete]. [kind] tells the
 * view model (1) from the fragment (0) subscription; both do the same.
 */
class CompletionAction(private val onComplete: () -> Any?, val kind: Int) : Action {
    override fun run() {
        onComplete()
    }
}
