// Stand-in for Firestore's local.LocalDocumentsResult under the renamed name app.ui.support.Snapshot: a batch id and its documents.
package app.ui.support

class Snapshot(val batchId: Int, val documents: Map<DocumentKey, DocumentEntry>) {
    companion object {
        @JvmStatic
        fun create(batchId: Int, documents: Map<DocumentKey, DocumentEntry>) = Snapshot(batchId, documents)
    }
}
