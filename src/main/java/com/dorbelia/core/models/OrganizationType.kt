package com.dorbelia.core.models

/**
 * Lists organization kinds with the string values used in stored maps.
 */
enum class OrganizationType(val value: String) {
    Dorbelia("dorbelia"),
    Municipality("municipality"),
    PublicSchool("public_school"),
    PrivateSchool("private_school"),
    HighSchool("high_school"),
    HigherEducation("higher_education"),
    Library("library"),
    Region("region"),
    Custom("custom"),
    Unknown("unknown");

    companion object {
        /**
         * Tries an exact value match first. Otherwise "school" is accepted as PublicSchool, and
         * null or any other string gives Unknown.
         */
        fun from(value: String?): OrganizationType =
            OrganizationType.values().firstOrNull { it.value == value } ?:
            // "school" maps to PublicSchool
            if (value == "school") PublicSchool else Unknown
    }
}
