package common

/**
 * A click that hands an id to its callback: the group member header's edit (kind 3) and remove (kind 4) buttons
 * (app.groups.ui.ProfileHeaderContent) give [callback] the member's [id].
 */
class IdActionLambda(val kind: Int, val id: String, val callback: Function1<*, *>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(id)
    }
}
