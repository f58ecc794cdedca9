package com.dorbelia.core.models

import org.joda.time.DateTime

/** A license the user's organization holds (License is the stored one). */
interface BaseLicense : Mappable {
    val type: LicenseType
    val target: LicenseTarget
    val organization: String
    val origin: ProviderOrigin
    val passedTo: String?
    val assignedTo: String?
    val priority: Long
    val start: DateTime
    val end: DateTime
}
