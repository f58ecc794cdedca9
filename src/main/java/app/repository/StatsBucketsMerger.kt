package app.repository

import com.dorbelia.core.models.StatsDayBucket
import com.google.firebase.firestore.QuerySnapshot

/** A reading_stats snapshot as its day buckets by day (the document ids, yyyy-MM-dd). */
class StatsBucketsMerger : Kb.f_2<Any?, Any?> {
    override fun apply_2(value: Any?): Any? =
        (value as QuerySnapshot).documents.associate { it.id to StatsDayBucket.fromMap(it.data ?: emptyMap(), it.id) }

    companion object {
        @JvmField
        val INSTANCE = StatsBucketsMerger()
    }
}
