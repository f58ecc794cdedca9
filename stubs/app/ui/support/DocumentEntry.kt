// Stand-in for Firestore's local.OverlayedDocument under the renamed name app.ui.support.DocumentEntry (mask: the fields its overlay changed).
package app.ui.support

class DocumentEntry(val document: StoredDocument, val mask: Set<String>?)
