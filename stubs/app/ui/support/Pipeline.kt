// Stand-in for Firestore's local.LocalStore (the parts writeLocally uses) under the renamed name app.ui.support.Pipeline:
// an in-memory document cache, local view, mutation queue and overlay cache.
package app.ui.support

import di.ClockTime

class Pipeline {
    val documentCache = DocumentCache()
    val localView = LocalView()
    val mutationQueue = MutationQueue()
    val overlayCache = OverlayCache()

    class DocumentCache {
        val documents = HashMap<DocumentKey, StoredDocument>()

        /** The cached documents of [keys]; a missing one is a new empty document. */
        fun getAll(keys: Iterable<*>): Map<DocumentKey, StoredDocument> =
            keys.map { it as DocumentKey }.associateWith { documents.getOrPut(it) { StoredDocument(it, 0) } }
    }

    inner class LocalView {
        /** Puts the saved overlays of [keys] into [overlays]. */
        fun populate(overlays: MutableMap<Any?, Any?>, keys: Set<DocumentKey>) {
            for (key in keys) overlayCache.overlays[key]?.let { overlays[key] = it }
        }

        /** Each document with its overlay's fields applied; the mask is the overlay's fields. */
        @Suppress("UNCHECKED_CAST")
        fun computeEntries(documents: Map<DocumentKey, StoredDocument>, overlays: Map<Any?, Any?>, existenceChanged: Set<Any?>): Map<DocumentKey, DocumentEntry> =
            documents.mapValues { (key, document) ->
                val overlay = overlays[key] as Map<String, Any?>?
                overlay?.let { document.data.values.putAll(it) }
                DocumentEntry(document, overlay?.keys)
            }
    }

    class MutationQueue {
        private var nextBatchId = 1

        fun addBatch(localWriteTime: ClockTime, mutations: List<Any?>, baseMutations: List<ProviderRequest>): Batch =
            Batch(nextBatchId++, localWriteTime, mutations.map { it as Resolution }, baseMutations)
    }

    class Batch(val batchId: Int, val localWriteTime: ClockTime, val mutations: List<Resolution>, val baseMutations: List<ProviderRequest>) {
        fun documentKeys(): Set<DocumentKey> = (mutations.map { it.key } + baseMutations.map { it.key }).toSet()

        /** Applies this batch's mutations of [document]; the mask grows by the fields they wrote. */
        fun applyToLocalView(document: StoredDocument, mask: Set<String>?): Set<String>? {
            val written = mutations.filter { it.key == document.key }.onEach { it.applyTo(document) }.flatMap { it.mask }
            return if (mask == null) null else mask + written
        }
    }

    class OverlayCache {
        val overlays = HashMap<Any?, Any?>()

        fun saveOverlays(batchId: Int, overlays: Map<Any?, Any?>) {
            this.overlays.putAll(overlays)
        }
    }
}
