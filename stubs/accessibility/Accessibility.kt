// Stand-in for androidx.core's accessibility types under the renamed names accessibility.* (AccessibilityViewCommand).
package accessibility

import android.view.View
import androidx.core.view.accessibility.AccessibilityViewCommand

/** An AccessibilityViewCommand: performing it runs the check on the view, true when the action was done. */
interface ViewCommand : AccessibilityViewCommand {
    fun onViewDismissCheck(view: View): Boolean

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean = onViewDismissCheck(view)
}
