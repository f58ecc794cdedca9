package com.dorbelia.core.models

/**
 * A genre shelf of the front page: its title (a translation key, with a title to fall back on),
 * the thema codes it filters on and the App Search query that fills it.
 */
data class GenreShelf(
    override val id: String,
    val translationKey: String,
    val fallbackTitle: String,
    val themaCodes: List<String>,
    val appSearchQuery: String?,
) : Mappable {

    companion object {
        const val TRANSLATION_KEY = "translation_key"
        const val TITLE = "title"
        const val THEMA_CODES = "thema_codes"
        const val APP_SEARCH_QUERY = "app_search_query"

        /** Null when the shelf has no title of either kind. */
        fun fromMap(data: Map<String, *>, key: String): GenreShelf? {
            val translationKey = data[TRANSLATION_KEY] as? String ?: ""
            val title = data[TITLE] as? String ?: ""
            if (translationKey.isEmpty() && title.isEmpty()) return null
            return GenreShelf(
                id = key,
                translationKey = translationKey,
                fallbackTitle = title,
                themaCodes = (data[THEMA_CODES] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
                appSearchQuery = data[APP_SEARCH_QUERY] as? String,
            )
        }
    }
}
