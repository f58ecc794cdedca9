package repository

import com.dorbelia.core.models.OrganizationType

/** The organizations as the community access check sees them. */
interface OrganizationRepository {
    val tag: String

    /** The organization types that give the current account community access. */
    fun currentAccount(): List<OrganizationType>
}
