package app.catalog

/** A library the sign-in sheet lists (the sign-in's libraries are organizations). */
typealias CatalogEntry = com.dorbelia.core.models.Organization
