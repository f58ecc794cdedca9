/*
 * Type token that lets Firebase decode a node into a list of strings.
 */
package com.dorbelia.services.services

import com.google.firebase.database.GenericTypeIndicator

class StringListTypeToken : GenericTypeIndicator<ArrayList<String>>()
