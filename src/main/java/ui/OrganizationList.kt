package ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import app.obderex.ListContentBuilder
import com.dorbelia.core.models.Organization

/** The organization sheet's list (app.ui.organizationList's rows) for a list that may be missing and no selection yet. */
@Composable
fun organizationList(
    list: List<Organization>?,
    onOrgClick: (Organization) -> Unit,
    onOtherClick: () -> Unit,
    organization: Organization?,
    isDark: Boolean,
    isSheet: Boolean,
) {
    LazyColumn(content = ListContentBuilder(list.orEmpty(), isSheet, onOrgClick, organization, onOtherClick, isDark))
}
