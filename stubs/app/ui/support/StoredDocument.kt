// Stand-in for Firestore's model.MutableDocument under the renamed name app.ui.support.StoredDocument: its fields by
// dotted path, its state (R8's unboxed enum: 1 = has local mutations) and read version.
package app.ui.support

class StoredDocument(val key: DocumentKey, var state: Int, val data: Fields = Fields()) {
    var version: ProviderState = ProviderState.INITIAL

    fun applyVersion(version: ProviderState) {
        this.version = version
    }

    class Fields(val values: MutableMap<String, Any?> = LinkedHashMap()) {
        fun field(path: String): Any? = values[path]
    }
}
