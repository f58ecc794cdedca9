package com.dorbelia.core.models

/** The answer of Users-set_selected_organization: organizations the switch removes the user from. */
data class SetSelectedOrganizationResponse(
    val removedOrganizations: List<IdAndNameObject>,
)
