// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat's API 25 implementation under the renamed name inputcontent.PlatformContentInfo.
package inputcontent

import android.content.ClipDescription
import android.net.Uri
import android.view.inputmethod.InputContentInfo

/** Wraps the platform InputContentInfo made from the same three values. */
class PlatformContentInfo(contentUri: Uri, description: ClipDescription, linkUri: Uri?) {
    val info = InputContentInfo(contentUri, description, linkUri)
}
