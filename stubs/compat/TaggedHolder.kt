// Stand-in for androidx.core.view.inputmethod.InputContentInfoCompat's base implementation (before API 25) under the renamed name compat.TaggedHolder.
package compat

import android.content.ClipDescription
import android.net.Uri

/** Holds the content URI, its description and the optional link URI; kind tells the holder's role. */
class TaggedHolder(val contentUri: Uri, val description: ClipDescription, val linkUri: Uri?, val kind: Int)
