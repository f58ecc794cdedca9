package app.repository

import com.dorbelia.core.models.FavoriteGroup

class FavoriteGroupMapper :
    Function2<Map<String, Any?>, String, FavoriteGroup> {

    /**
     * Adapts FavoriteGroup.fromMap to a two-argument function of data and uid.
     */
    override fun invoke(data: Map<String, Any?>, uid: String): FavoriteGroup {
        return FavoriteGroup.fromMap(data, uid)
    }
}
