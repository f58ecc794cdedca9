// Stand-in for androidx.core's FontProvider ContentQueryWrapper (renamed fonts.ProviderQuery): a query of a fonts content provider, and its release.
package fonts

import android.database.Cursor
import android.net.Uri

interface ProviderQuery {
    fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor?
    fun close()
}
