// Stand-in for Firestore's model.DocumentKey under the renamed name app.ui.support.DocumentKey.
package app.ui.support

data class DocumentKey(val path: String)
