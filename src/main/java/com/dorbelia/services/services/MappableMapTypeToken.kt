/*
 * Type token that lets Firebase decode nodes into string-keyed maps of string-keyed maps.
 */
package com.dorbelia.services.services

import com.google.firebase.database.GenericTypeIndicator

class MappableMapTypeToken : GenericTypeIndicator<HashMap<String, HashMap<String, Any?>>>()
