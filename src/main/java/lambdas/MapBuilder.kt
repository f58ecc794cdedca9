package lambdas

import com.dorbelia.core.models.BaseProfile
import functional.Mapper
import io.reactivex.rxjava3.core.ObservableSource
import repository.SessionRepository

/** Maps a session profile to what the repository loads for it; kind 17 is the only one. */
class MapBuilder(val repository: SessionRepository, val kind: Int) : Mapper<BaseProfile, ObservableSource<Any>> {
    override fun apply(profile: BaseProfile): ObservableSource<Any> = repository.loadFor(profile)
}
