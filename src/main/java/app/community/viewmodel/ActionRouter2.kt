package app.community.viewmodel

import com.dorbelia.core.models.Group

/**
 * The community route's calls on its view model: kind 1 makes a group ([CommunityViewState.createGroup]),
 * kind 2 a join code for a group id ([CommunityViewState.createCode]); each returns the call's stream.
 */
class ActionRouter2(private val viewModel: CommunityViewState, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        1 -> viewModel.createGroup(arg as Group)
        else -> viewModel.createCode(arg as String)
    }
}
