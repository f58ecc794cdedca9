package tasks

import app.repository.ProfileOrganizationRepository
import com.dorbelia.core.models.ProviderOrigin
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Supplier

/** A deferred lookup of [key] in [source]: the organization with that id, once it is read. */
class LookupTask(private val source: Any?, private val key: Any?, private val kind: Int) : Supplier<SingleSource<*>> {
    override fun get(): SingleSource<*> =
        (source as ProfileOrganizationRepository).organizationById(key as String, ProviderOrigin.Dorbelia).firstOrError()
}
