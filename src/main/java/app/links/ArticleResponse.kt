package app.links

/** A dynamic link's result, as MainActivity's dynamic-link callback reads it (linkData.deepLink). */
typealias ArticleResponse = com.google.firebase.dynamiclinks.PendingDynamicLinkData
