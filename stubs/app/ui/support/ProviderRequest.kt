// Stand-in for Firestore's model.mutation.Mutation (its field transforms) under the renamed name app.ui.support.ProviderRequest.
package app.ui.support

class ProviderRequest(val key: DocumentKey, val transforms: List<FieldTransform>) {
    /** A transform of one field: [operation] turns its current value into the new one. */
    class FieldTransform(val path: String, val operation: Operation)

    fun interface Operation {
        fun apply(current: Any?): Any?
    }

    companion object {
        /** The overlay of [document]: its fields in [mask] (all of them when the mask is null), none for an empty mask. */
        @JvmStatic
        fun overlayFor(document: StoredDocument, mask: Set<String>?): Map<String, Any?>? = when {
            mask == null -> document.data.values.toMap()
            mask.isEmpty() -> null
            else -> document.data.values.filterKeys { it in mask }
        }
    }
}
