// Stand-in for a keyed record reference under the renamed name records.RecordRef (key()), as app.core.AnimationKeyProvider's kind 16 reads it.
package records

interface RecordRef {
    fun key(): Any?
}
