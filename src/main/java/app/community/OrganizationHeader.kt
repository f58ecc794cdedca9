@file:JvmName("CommunityScreensKt")
@file:JvmMultifileClass

package app.community

import androidx.compose.runtime.emitNode
import com.dorbelia.core.models.Organization

/** An organisation's header (MultiCaseContentLambda case 4): its name and [subtitle]; a tap runs [onClick]. */
@Suppress("UNUSED_PARAMETER")
fun showOrganizationHeader(organization: Organization, onClick: Function0<*>, subtitle: String, composer: Any?, changed: Int, default: Int) {
    emitNode("column", null, "onClick" to { onClick() }) {
        emitNode("text", null, "text" to organization.name)
        emitNode("text", null, "text" to subtitle)
    }
}

/**
 * The community search field (MultiCaseContentLambda case 5): [query], edits handed to [onQueryChange]; its search
 * button hands the query to [onSearch].
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun showSearchTextField(query: String, onQueryChange: Function1<*, *>, onSearch: Function1<*, *>, composer: Any?, changed: Int, default: Int) {
    emitNode("row", null) {
        emitNode("textfield", null, "value" to query, "onValueChange" to { value: String -> (onQueryChange as Function1<Any?, Any?>)(value) })
        emitNode("button", null, "text" to "Search", "onClick" to { (onSearch as Function1<Any?, Any?>)(query) })
    }
}
