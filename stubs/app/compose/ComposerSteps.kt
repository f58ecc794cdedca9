// Stand-in for Compose runtime group sequences (R8 outlines) under the name app.compose.ComposerSteps.
package app.compose

import androidx.compose.runtime.Composer

object ComposerSteps {
    /** Ends three groups in a row, each a node group or not as given (e.g. two boxes and their branch). */
    @JvmStatic fun closeBox(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        composer.end(first)
        composer.end(second)
        composer.end(third)
    }

    /** A when-branch that matched nothing: opens and ends its group, and gives the error to throw. */
    @JvmStatic fun missingBranch(key: Int, composer: Composer, isNode: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.end(isNode)
        return NoWhenBranchMatchedException()
    }
}
