@file:JvmName("BookComposablesKt")
@file:JvmMultifileClass

package app.ui

import com.dorbelia.core.models.Organization

/** [organizationList] as DialogContent's kind 1 restarts it: the callbacks in their raw form, the composer and flags by hand. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun organizationList(list: List<*>, onOrgClick: Function1<*, *>, onOtherClick: Function0<*>, organization: Organization, flagA: Boolean,
                     flagB: Boolean, composer: Any?, changed: Int) =
    organizationList(list as List<Any>, { (onOrgClick as (Any?) -> Any?)(it) }, { onOtherClick() }, organization, flagA, flagB)
