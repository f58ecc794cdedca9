/*
 * Gson type token that carries the generic List<SpineItem> type for parsing.
 */
package com.dorbelia.reader

import com.dorbelia.core.models.SpineItem
import com.google.gson.reflect.TypeToken

class SpineItemListTypeToken : TypeToken<List<SpineItem>>()
