// Stand-in for Compose composer outlines under a renamed name: closing one replace group and opening the next, and a group opened with a Role.
package compat

import androidx.compose.runtime.Composer

object GroupHelpers {
    /** endReplaceGroup(); startReplaceGroup(key); rememberedValue() */
    @JvmStatic fun restartReplaceGroup(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.endGroup(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** Role(value) of a clickable whose remembered action follows in the group [key]. */
    @JvmStatic fun roleInGroup(value: Int, composer: Composer, key: Int): w1.g_2 {
        composer.startReplaceGroup(key)
        return w1.g_2(value)
    }
}
