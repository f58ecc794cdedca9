package navigation

/** Routes handed to a screen in its arguments' "route". */
object Route {
    /** The join-code screen, opened to join a group with the code given. */
    const val JoinGroup = "join_group"
}
