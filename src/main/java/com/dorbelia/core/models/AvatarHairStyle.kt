/*
 * Lists the hair styles with their stored string values; from matches a value ignoring case and
 * returns Long for null or unknown input.
 */
package com.dorbelia.core.models

enum class AvatarHairStyle(val value: String) {
    NoHair("no_hair"),
    Short("short"),
    Long("long");

    companion object {
        fun from(value: String?): AvatarHairStyle {
            if (value == null) return Long
            return values().firstOrNull { it.value.equals(value, ignoreCase = true) }
                ?: Long
        }
    }
}
