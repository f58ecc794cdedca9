package app.repository

import com.dorbelia.core.models.HistoryBook

class HistoryBookMapper :
    Function2<Map<String, Any?>, String, HistoryBook?> {

    /**
     * Adapts HistoryBook.fromMap to a two-argument function of data and uid.
     */
    override fun invoke(data: Map<String, Any?>, uid: String): HistoryBook? {
        return HistoryBook.fromMap(data, uid)
    }
}
