package app.setup

import android.content.Context

/** Ignores the given context. */
object ContextCallback : (Context) -> Unit {
    /**
     * A singleton, so every caller shares the same instance that ignores its context.
     */
    override fun invoke(it: Context) {
        //do nothing
    }
}
