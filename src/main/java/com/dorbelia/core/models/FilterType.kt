/*
 * Filter categories, each tied to its wire key; MaterialId uses "id" and Selections uses
 * "selection_ids".
 */
package com.dorbelia.core.models

enum class FilterType(val key: String) {
    MaterialType("material_type"),
    Age("age"),
    Language("language"),
    Genre("genre"),
    Lix("lix"),
    Organizations("organizations"),
    MaterialId("id"),
    GenreKeys("genre_keys"),
    ThemaCodes("thema_codes"),
    Selections("selection_ids"),
    LoanProviders("loan_providers"),
}
