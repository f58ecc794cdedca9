/*
 * Adds rows to a lazy list builder for either profiles or organizations, picking the row content
 * class by kind. The two constructors differ only in parameter order and in the owner and footer
 * callback types, and each one sets kind, so the casts in invoke match what was stored. The row
 * count comes from items.size, and ItemKeys is built over the same list.
 */
package app.obderex

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Organization
import components.ItemKeys
import components.OrganizationItemContent
import app.ui.screens.RadioOptionContent

/** Builds lazy list content for profiles ([kind] 0) or organizations ([kind] 1). */
class ListContentBuilder : (p0.f_2) -> Unit {
    val kind: Int
    val items: List<*>
    val owner: Any?
    val showFooter: Boolean
    val onItemClick: Function1<*, *>
    /**
     * Declared as Function<*> so it can hold the one-argument footer callback of kind 0 or the
     * no-argument one of kind 1.
     */
    val onFooterClick: Function<*>
    val showFooterAction: Boolean

    constructor(
        items: List<*>,
        owner: BaseProfile?,
        showFooter: Boolean,
        onItemClick: Function1<*, *>,
        onFooterClick: Function1<*, *>,
        showFooterAction: Boolean
    ) {
        kind = 0
        this.items = items
        this.owner = owner
        this.showFooter = showFooter
        this.onItemClick = onItemClick
        this.onFooterClick = onFooterClick
        this.showFooterAction = showFooterAction
    }

    constructor(
        items: List<*>,
        showFooter: Boolean,
        onItemClick: Function1<*, *>,
        owner: Organization?,
        onFooterClick: Function0<*>,
        showFooterAction: Boolean
    ) {
        kind = 1
        this.items = items
        this.showFooter = showFooter
        this.onItemClick = onItemClick
        this.owner = owner
        this.onFooterClick = onFooterClick
        this.showFooterAction = showFooterAction
    }

    override fun invoke(p1: p0.f_2) {
        when (kind) {
            0 -> {
                // Kind 0 always adds the header and footer items around the rows; showFooter is
                // only passed on to ProfileItemContent.
                la.e_2.r(p1, ProfileListSingletons.header)
                val list = items
                val size = list.size
                val keys = ItemKeys(6, list)
                val onFooter = onFooterClick as Function1<*, *>
                val profile = owner as BaseProfile?
                val content = ProfileItemContent(list, profile, showFooter, onItemClick, onFooter, showFooterAction)
                p1.o(size, null, keys, L0.a_2(-632812321, content, true))
                la.e_2.r(p1, ProfileListSingletons.footer)
            }

            else -> {
                val list = items
                val size = list.size
                val keys = ItemKeys(18, list)
                val organization = owner as Organization?
                val content = OrganizationItemContent(list, onItemClick, organization, 3)
                p1.o(size, null, keys, L0.a_2(-632812321, content, true))
                // Unlike kind 0, the organization footer exists only when showFooter is true, and
                // showFooterAction is passed to it.
                if (showFooter) {
                    val onFooter = onFooterClick as () -> Unit
                    val footer = RadioOptionContent(onFooter, showFooterAction)
                    la.e_2.r(p1, L0.a_2(-90947661, footer, true))
                }
            }
        }
    }
}
