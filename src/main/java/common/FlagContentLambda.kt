package common

import androidx.compose.runtime.emitNode

/**
 * The group member header's edit button content (kind 3, the only one called; app.groups.ui.ProfileHeaderContent):
 * an icon that says whether the header is being edited ([flag]).
 */
class FlagContentLambda(val flag: Boolean, val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        emitNode("icon", null, "contentDescription" to if (flag) "done" else "edit")
        return Unit
    }
}
