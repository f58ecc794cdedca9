package app.streams

import app.repository.ProfileOrganizationRepository

/**
 * Builds a stream on first use for a lazy property. Kind 4: the organization types from remote
 * config, read again on each settings change and shared with the latest value kept.
 */
class LazyStreamInitializer(private val owner: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val repository = owner as ProfileOrganizationRepository
        return Hb.e_2(repository.remoteConfigUtil.settings.map { repository.loadOrganizationTypes() }.replay(1).refCount())
    }
}
