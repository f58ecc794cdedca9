/*
 * Keeps the List<TocItem> generic type for Gson despite erasure.
 */
package com.dorbelia.reader

import com.dorbelia.core.models.TocItem
import com.google.gson.reflect.TypeToken

class TocItemListType : TypeToken<List<TocItem>>()
