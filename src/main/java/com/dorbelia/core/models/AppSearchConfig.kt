package com.dorbelia.core.models

/**
 * Example: host "h" and engine "books" give endpoint "h/api/as/v1/engines/books".
 */
class AppSearchConfig(
  /**
   * The host
   */
  val host: String,

  /**
   * The secure proxy host.
   */
  val hostProxy: String,

  /**
   * The search engine.
   */
  val engine: String,

  /**
   * The API key.
   */
  val key: String,
) {

  /**
   * The search endpoint.
   */
  val endpoint get() = "$host/api/as/v1/engines/$engine"

  /**
   * The search endpoint on the proxy host.
   */
  val endpointProxy get() = "$hostProxy/api/as/v1/engines/$engine"

  /**
   * The Bearer token.
   */
  val bearer get() = "Bearer $key"

  companion object {
    private const val APP_SEARCH_HOST = "app_search_host"
    private const val APP_SEARCH_HOST_PROXY = "app_search_host_proxy"
    private const val APP_SEARCH_ENGINE = "app_search_engine"
    private const val APP_SEARCH_KEY = "app_search_key"

    /**
     * Throws when host, engine or key is missing or not a string; only the proxy host is optional.
     */
    fun fromMap(data: Map<*, *>): AppSearchConfig {
      val host = data[APP_SEARCH_HOST] as String
      val hostProxy = data[APP_SEARCH_HOST_PROXY] as? String ?: ""
      return AppSearchConfig(
        host = host,
        hostProxy = hostProxy,
        engine = data[APP_SEARCH_ENGINE] as String,
        key = data[APP_SEARCH_KEY] as String
      )
    }
  }
}
