// Stand-in for Compose ui testTag under its real name and a_2: the tag goes into the node ("testTag").
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier
import androidx.compose.ui.element

fun Modifier.testTag(tag: String): Q0.p_2 = element("testTag($tag)") { it.props["testTag"] = tag }

object a_2 {
    /** testTag(modifier, tag) */
    @JvmStatic fun a(m: Modifier?, tag: String?): Q0.p_2 = (m ?: Modifier).element("testTag($tag)") { it.props["testTag"] = tag }
}
