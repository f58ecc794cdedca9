// Stand-in for androidx.core.view.ContentInfoCompat.Compat (the content-info view behind ContentInfoCompat).
package content

import android.content.ClipData
import android.view.ContentInfo

interface ContentInfoWrapper {
    fun getSource(): Int
    fun getClip(): ClipData
    fun getFlags(): Int
    fun getContentInfo(): ContentInfo?
}
