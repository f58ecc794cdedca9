package app.pages

import kotlin.coroutines.Continuation

/** The item transform of app.paging.SettingsMapper case 11 (kind 2): each item goes on as it is. */
class PageItemTransform(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (Any?) -> Any? {
    override suspend fun invoke(item: Any?): Any? = item
}
