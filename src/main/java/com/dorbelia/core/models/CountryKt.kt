/*
 * Gives the language codes for each country, two for No, with English as the fallback for
 * NotSupported.
 */
@file:JvmName("CountryKt")

package com.dorbelia.core.models

fun Country.languages(): List<String> =
    when (this) {
        Country.Dk -> listOf("da")
        Country.No -> listOf("nb", "nn")
        Country.Fi -> listOf("fi")
        Country.De -> listOf("de")
        Country.Se -> listOf("sv")
        else -> listOf("en")
    }
