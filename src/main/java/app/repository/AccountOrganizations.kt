package app.repository

import com.dorbelia.core.models.Organization
import com.dorbelia.core.models.OrganizationContext
import com.dorbelia.core.models.OrganizationType

/** A library is selected in the library context, every other organization in the education one. */
val Organization.context: OrganizationContext
    get() = if (type == OrganizationType.Library) OrganizationContext.Library else OrganizationContext.Education
