package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Call sequences that R8 outlined out of the host composables, as small helpers over the composer. */
object ComposeShortcuts {
    /** Closes the current replace group and opens the next one ([key]), returning its remembered slot. */
    @JvmStatic
    fun nextGroupValue(key: Int, composer: Composer, endFlag: Boolean): Any? {
        composer.end(endFlag)
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** A spacer of [height] dp under [modifier], then the string [resId]. */
    @JvmStatic
    fun spacedString(modifier: Modifier, height: Float, spacerComposer: Composer, resId: Int, composer: Composer): String {
        layout.LayoutHelpers.spacer(spacerComposer, androidx.compose.foundation.layout.c.i(modifier, height))
        return com.bumptech.glide.d_2.w0(resId, composer)
    }

    /** The string [resId] read inside its own replace group ([key]). */
    @JvmStatic
    fun groupString(groupComposer: Composer, key: Int, resId: Int, composer: Composer, endFlag: Boolean): String {
        groupComposer.startReplaceGroup(key)
        val text = com.bumptech.glide.d_2.w0(resId, composer)
        groupComposer.end(endFlag)
        return text
    }

    /** The error of a `when` over an enum that matched no branch, after its empty group ([key]). */
    @JvmStatic
    fun branchError(key: Int, composer: Composer, endFlag: Boolean): NoWhenBranchMatchedException {
        composer.startReplaceGroup(key)
        composer.end(endFlag)
        return NoWhenBranchMatchedException()
    }

    /** The semantics role [role] (0 = button), then opens the replace group [key]. */
    @JvmStatic
    fun roleGroup(role: Int, composer: Composer, key: Int): Role {
        val value = Role(role)
        composer.startReplaceGroup(key)
        return value
    }
}
