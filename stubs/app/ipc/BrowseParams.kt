// Stand-in name for androidx.media3.session.MediaLibraryService.LibraryParams (served) under the renamed name app.ipc.BrowseParams.
package app.ipc

typealias BrowseParams = androidx.media3.session.MediaLibraryService.LibraryParams
