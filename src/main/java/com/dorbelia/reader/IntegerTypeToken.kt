/*
 * Gson type token for deserialising a JSON value as Int.
 */
package com.dorbelia.reader

import com.google.gson.reflect.TypeToken

class IntegerTypeToken : TypeToken<Int>()
