// Stand-in for the R8 member names of library classes that app.ui.screens reads: NavBackStackEntry's b() (arguments),
// Media3 DownloadManager's b (downloadIndex), the index's g() (getDownloads) and the download cursor's a (its database
// cursor, which z3.b_2.e reads a row from). The cursor field is not public, so it is read by reflection.
package app.ui.screens

import android.database.Cursor
import android.os.Bundle
import androidx.media3.exoplayer.offline.DownloadCursor
import androidx.media3.exoplayer.offline.DownloadIndex
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.navigation.NavBackStackEntry

fun NavBackStackEntry.b(): Bundle? = arguments

val DownloadManager.b: DownloadIndex
    get() = downloadIndex

fun DownloadIndex.g(): DownloadCursor = getDownloads()

val DownloadCursor.a: Cursor
    get() = javaClass.getDeclaredField("cursor").apply { isAccessible = true }.get(this) as Cursor
