package sources

/** A source of a screen's events (CollectingSuspendLambda collects [updates], handing each to ToggleStateCoroutine). */
interface Repository {
    val updates: kotlinx.coroutines.flow.Flow<events.FlowEvent>
}
