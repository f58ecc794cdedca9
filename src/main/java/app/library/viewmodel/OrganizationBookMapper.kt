/*
 * Maps one upstream value together with the captured organization list: arity 0 turns a profile
 * into an organization name, and any other arity pairs the list with a map of opened books.
 */
package app.library.viewmodel

import com.dorbelia.core.models.BaseProfile
import com.dorbelia.core.models.Organization

class OrganizationBookMapper(
    private val arity: Int,
    private val organizations: List<Organization>?,
) : Kb.f_2<Any?, Any?> {

    override fun apply_2(argument: Any?): Any? = when (arity) {
        0 -> {
            val profile = argument as BaseProfile
            // Arity 0 needs a non-null list, because a null list throws NullPointerException here.
            val list = organizations!!
            // Uses the selected organization's name, then the name from list.firstOrNull(), then an empty
            // string.
            list.firstOrNull {
                it.id == profile.selectedOrg
            }?.name
                ?: list.firstOrNull()?.name
                ?: ""
        }
        else -> {
            val openedBooks = argument as Map<*, *>
            // The list goes into the pair as it is, which may be null.
            Pair(organizations, openedBooks)
        }
    }
}
