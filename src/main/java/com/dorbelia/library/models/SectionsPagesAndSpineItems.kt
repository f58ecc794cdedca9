/*
 * Gson-mapped pair: the JSON sections field fills a map from Int to Int, alongside a list of spine
 * items.
 */
package com.dorbelia.library.models

import com.google.gson.annotations.SerializedName

data class SectionsPagesAndSpineItems (
    @SerializedName("sections")  val sectionsPageCounts: Map<Int, Int>,
    val spineItems: List<SpineItem>
)
