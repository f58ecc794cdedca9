package app.groups.ui

import androidx.compose.runtime.MutableState

/**
 * The remove-member dialog's dismiss (GroupMembersContent builds it as kind 10): the dialog shows while [shown] is
 * true and [member] holds someone; dismissing clears both.
 */
class ShowMemberAction(private val shown: MutableState<Any?>, private val member: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        shown.value = false
        member.value = null
    }
}

/**
 * The members screen's edit button (GroupMembersContent builds it as kind 0 while [flag] is off): turns [flag] on, which
 * shows each member's remove button; StateActionRunner's kind 29 turns it off again.
 */
class ResetFlagAction(private val flag: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}

/** AppHelpers.RemoveMemberDialog with the removal as the suspend function GroupMembersContent hands it. */
@Suppress("UNCHECKED_CAST")
fun RemoveMemberDialog(onDismiss: () -> Unit, name: String, uid: String, onRemove: suspend (String) -> Unit, composer: Any?, changed: Int) =
    app.ui.util.AppHelpers.RemoveMemberDialog(onDismiss, name, uid, onRemove as (Any?, Any?) -> Any?, composer, changed)

/**
 * A member row's remove button (GroupMembersContent builds it as kind 18; the first commit's app.main.DispatchAction,
 * kept out, does the same in its kind 18): [member] becomes the row's [person] and the remove dialog shows ([shown]).
 */
class DispatchAction(private val person: Any?, private val member: MutableState<Any?>, private val shown: MutableState<Any?>,
                     private val kind: Int) : () -> Unit {
    override fun invoke() {
        member.value = person
        shown.value = true
    }
}
