// Stand-in for androidx.media3.session.MediaLibraryService.LibraryParams as a listener gets them under the renamed name app.ipc.SessionArgs.
package app.ipc

import android.os.Bundle

class SessionArgs
