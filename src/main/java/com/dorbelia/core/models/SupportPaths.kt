package com.dorbelia.core.models

/** Features whose support (and help page) Remote Config sets per path. */
enum class SupportPaths(val path: String) {
    Login("login"),
    StrictOrganizations("strict_organizations"),
    AddEmailLoginProvider("add_email_login_provider"),
}
