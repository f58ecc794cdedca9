package handlers

import app.dorbelia.prefs.Optional
import community.CommunityViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/** The next step after a join-code lookup for the group [groupId]; kind 3: the valid code found, or else a new one. */
class GroupIdHandler(private val owner: Any, private val groupId: String, private val kind: Int) :
    Function<Any, SingleSource<Any>> {
    override fun apply(value: Any): SingleSource<Any> {
        val code = (value as Optional<*>).value
        return if (code != null) Single.just(code) else (owner as CommunityViewModel).createCode(groupId)
    }
}
