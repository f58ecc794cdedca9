/*
 * Type token that lets Firebase decode a node into a string-keyed map of values.
 */
package com.dorbelia.services.services

import com.google.firebase.database.GenericTypeIndicator

class ObjectMapTypeToken : GenericTypeIndicator<HashMap<String, Any?>>()
