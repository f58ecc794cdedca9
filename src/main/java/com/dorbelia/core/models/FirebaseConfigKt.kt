/*
 * Holds the flag FirebaseConfig reads to pick each region's app ID.
 */
package com.dorbelia.core.models

internal val isDorbelia: Boolean = true
