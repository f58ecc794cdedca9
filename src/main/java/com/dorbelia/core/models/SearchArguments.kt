/*
 * Holds one search request as an immutable, parcelable value: the text query, an optional
 * autocomplete pick, filters both as a map and as raw JSON, boosts, a sort pair and paging. Each
 * setter returns a modified copy, so callers must keep the returned instance.
 */
package com.dorbelia.core.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import org.json.JSONArray
import org.json.JSONObject

@Parcelize
data class SearchArguments(
  val query: String = "",
  val autoCompleteSearchBook: AutoCompleteSearchBook? = null,
  val filters: Map<String, List<@RawValue Any>> = emptyMap(),
  val filtersJSON: @RawValue JSONObject? = null,
  val userFiltersJSONArray: @RawValue JSONArray? = null,
  val boostsJSON: @RawValue JSONObject? = null,
  val sort: Pair<Sort, SortOrder> = Sort.Relevance to SortOrder.Desc,
  val page: Int = 1,
  val pageSize: Int = 100,
) : Parcelable {

  /**
   * Pages start at 1 by default, and no upper bound is checked.
   */
  fun nextPage() = copy(page = page + 1)

  fun setFilters(filters: Map<String, List<Any>>) = copy(filters = filters)

  fun setPage(page: Int) = copy(page = page)

  fun setPageSize(pageSize: Int) = copy(pageSize = pageSize)

  fun setSort(sort: Pair<Sort, SortOrder>) = copy(sort = sort)

  fun setUserFilters(userFiltersJSON: JSONArray) = copy(userFiltersJSONArray = userFiltersJSON)
}
