package app.organization

/** Checks on the organization choice. */
object OrganizationChecks {
    /** Whether an organization still has to be picked: none is selected yet. */
    @JvmStatic
    fun check(state: OrganizationState): Boolean = state.selected == null
}
