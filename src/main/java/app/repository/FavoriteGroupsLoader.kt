package app.repository

import app.functions.Mapper
import app.lambdas.ChannelHandler
import app.lambdas.ChannelHandler2
import app.lambdas.MapWrapper
import app.streams.FlowBuilder

class FavoriteGroupsLoader(val repository: AccountRepository) : Mapper {
    override fun apply(o: Any?): Any? {
        // The input must be a uid; this yields a flow over that user's favorite_groups documents.
        val uid = o as String
        val ref = repository.firestoreRefs.userDocument(uid)
            .collection("favorite_groups")
        val mapper = FavoriteGroupMapper()
        // Each document becomes a FavoriteGroup through FavoriteGroupMapper.
        val handler = ChannelHandler(ref, 17)
        return FlowBuilder(handler, 0)
            .onEach(ChannelHandler2(ref, 21))
            .map(MapWrapper(mapper))
    }
}
