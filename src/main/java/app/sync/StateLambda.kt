package app.sync

/** Reads a state for snapshotFlow; kind 0 is [state]'s value (SyncCollectJob's magnifier target). */
class StateLambda(private val state: D0.X0_2, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        else -> state.value
    }
}
