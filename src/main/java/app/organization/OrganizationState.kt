package app.organization

import com.dorbelia.core.models.Organization

/**
 * The organization choice of the organization screens: the [selected] organization (null until one
 * is picked) and the [label] of the field its form shows.
 */
data class OrganizationState(val selected: Organization? = null, val label: String = "")
