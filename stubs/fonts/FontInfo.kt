// Stand-in for androidx.core FontsContractCompat.FontInfo under a renamed name: one font of a family.
package fonts

import android.net.Uri

class FontInfo(val uri: Uri, val ttcIndex: Int, val weight: Int, val italic: Boolean, val resultCode: Int)
