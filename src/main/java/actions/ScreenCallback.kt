package actions

/** A remembered click of the book page's slots (BookScreenSlots kind 23, LogoAndActionsContent kind 3): runs [action]. */
class ScreenCallback(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
