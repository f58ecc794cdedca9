/*
 * Gson type token that carries the generic List<TocItem> type for parsing.
 */
package com.dorbelia.reader

import com.dorbelia.core.models.TocItem
import com.google.gson.reflect.TypeToken

class TocItemListTypeToken : TypeToken<List<TocItem>>()
