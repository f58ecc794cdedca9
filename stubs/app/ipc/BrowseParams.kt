// Stand-in for androidx.media3.session.MediaLibraryService.LibraryParams under the renamed name app.ipc.BrowseParams.
package app.ipc

import android.os.Bundle

class BrowseParams(val extras: Bundle?)
