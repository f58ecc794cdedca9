package repository

import com.dorbelia.core.models.BaseProfile
import functional.Mapper
import io.reactivex.rxjava3.core.ObservableSource

/** Maps a session profile to the repository's memberships of that profile; kind 0 is the only one. */
class MembershipLoader(val repository: MembershipRepository, val kind: Int) : Mapper<BaseProfile, ObservableSource<Any>> {
    override fun apply(profile: BaseProfile): ObservableSource<Any> = repository.loadFor(profile)
}
