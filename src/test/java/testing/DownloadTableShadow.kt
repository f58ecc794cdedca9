package testing

import android.app.DownloadManager
import android.database.Cursor
import android.database.CursorWrapper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDownloadManager

/** Robolectric's DownloadManager, whose download table answers isNull (its cursor throws there; the app's
 *  DataUtils.readDownloadStatus asks it of the reason column): a column of the fake table is null when its text is. */
@Implements(DownloadManager::class)
class DownloadTableShadow : ShadowDownloadManager() {
    @Implementation
    override fun query(query: DownloadManager.Query): Cursor = object : CursorWrapper(super.query(query)) {
        override fun isNull(columnIndex: Int) = runCatching { getString(columnIndex) == null }.getOrDefault(false)
    }
}
