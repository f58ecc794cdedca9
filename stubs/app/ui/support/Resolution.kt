// Stand-in for Firestore's model.mutation.PatchMutation under the renamed name app.ui.support.Resolution: writes [fields]'
// values for the paths in [mask] into the document [key].
package app.ui.support

class Resolution(val key: DocumentKey, val fields: ProviderBuilder, val mask: Set<String>, val precondition: Policy) {
    fun applyTo(document: StoredDocument) {
        for (path in mask) document.data.values[path] = fields.values[path]
    }
}
