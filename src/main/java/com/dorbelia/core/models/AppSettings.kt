package com.dorbelia.core.models

/**
 * App settings that can be converted to and from a [Map].
 */
class AppSettings(val communitySettings: CommunitySettings?) {

  /**
   * The AppSettings converted to a [Map].
   */
  fun toMap(): Map<String, Any> = mutableMapOf<String, Any>().also { map ->
    communitySettings?.also {
      // When communitySettings is null the key is left out of the map.
      map[COMMUNITY_KEY] = it.toMap()
    }
  }

  companion object {
    /**
     * Shared by toMap and fromMap, so both directions use the same key.
     */
    const val COMMUNITY_KEY = "community"

    /**
     * From a Map.
     */
    fun fromMap(data: Map<*, *>) = AppSettings(
      communitySettings = CommunitySettings.fromMap(data[COMMUNITY_KEY] as? Map<*, *>)
    )
  }
}
