/*
 * Keeps the List<SpineItem> generic type for Gson despite erasure.
 */
package com.dorbelia.reader

import com.dorbelia.core.models.SpineItem
import com.google.gson.reflect.TypeToken

class SpineItemListType : TypeToken<List<SpineItem>>()
