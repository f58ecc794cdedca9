/*
 * Type token used by SnapshotToStringList to decode a map node's string values.
 */
package com.dorbelia.services.services

import com.google.firebase.database.GenericTypeIndicator

class StringMapTypeToken : GenericTypeIndicator<HashMap<String, String>>()
