/*
 * Holds merged organization and group memberships, with two flags computed once at construction.
 */
package com.dorbelia.core.models

import jc.Membership

data class MergedMemberships(
    val organizations: List<Membership>,
    val organizationRoles: Map<String, UserRole>,
    val organizationOrigins: Map<String, List<OrganizationContext>>,
    val groups: List<Membership>,
    val groupOrganizations: Map<String, String>,
) {
    /**
     * True if any organization's origin list contains Education; an empty map gives false.
     */
    val hasEducationContext: Boolean = organizationOrigins.values.any { OrganizationContext.Education in it }
    val hasLibraryContext: Boolean = organizationOrigins.values.any { OrganizationContext.Library in it }
}
