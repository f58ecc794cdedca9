package app.ui.util

/** Routes of the organization screens. */
object OrganizationScreens {
    /** An organization's page; "{orgId}" stands for the organization's id. */
    const val ORG_ROUTE = "organization/{orgId}"
}
