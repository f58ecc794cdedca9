package app.obderex

import com.dorbelia.core.models.Group

class EmptyGroupAction : Function1<Group, Unit> {

    /**
     * captured only tells the two shared instances apart; invoke never reads it.
     */
    private val captured: Int

    constructor(captured: Int) {
        this.captured = captured
    }

    // Both variants ignore the group; used where a group callback is required.
    override operator fun invoke(group: Group) {
    }

    companion object {
        @JvmField
        val DEFAULT_ACTION: EmptyGroupAction = EmptyGroupAction(0)

        @JvmField
        val ALTERNATE_ACTION: EmptyGroupAction = EmptyGroupAction(1)
    }
}
