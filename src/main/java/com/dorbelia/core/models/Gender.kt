package com.dorbelia.core.models

/** The gender a user gives; value is the stored gender_type. */
enum class Gender(val value: String) {
    Male("male"),
    Female("female"),
    Other("other"),
    Unknown("unknown");

    companion object {
        /** Matches the stored value in any case; null or anything else is Unknown. */
        fun from(value: String?): Gender = entries.firstOrNull { it.value.equals(value, ignoreCase = true) } ?: Unknown
    }
}
