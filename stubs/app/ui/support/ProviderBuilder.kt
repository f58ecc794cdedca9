// Stand-in for Firestore's model.ObjectValue builder under the renamed name app.ui.support.ProviderBuilder: field values by dotted path.
package app.ui.support

class ProviderBuilder {
    val values = LinkedHashMap<String, Any?>()

    fun set(value: Any?, path: String): ProviderBuilder = apply { values[path] = value }

    fun build(): Built = Built(values.toMap())

    class Built(val values: Map<String, Any?>) {
        fun collectPaths(): Set<String> = values.keys
    }

    companion object {
        /** The field mask of [paths] (Firestore's FieldMask.fromSet). */
        @JvmStatic
        fun maskOf(paths: Set<String>): Set<String> = paths.toSet()
    }
}
