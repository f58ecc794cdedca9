// Stand-in for kotlinx.coroutines.sync.Mutex under the renamed name records.AnnotationRecord: the lock that
// ReaderViewModel.decryptBookmark holds while it rewrites the bookmark list, as its saved frame (app.reader.BookmarkContinuation) names it.
package records

interface AnnotationRecord : kotlinx.coroutines.sync.Mutex
