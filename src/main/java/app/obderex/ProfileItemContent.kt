package app.obderex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.Modifier
import app.ui.screens.RadioOptionContent
import com.dorbelia.core.models.BaseProfile

/**
 * One row of the profile list (lazy item content, called with the item scope, the index, the
 * composer and its changed bits): the profile's name, checked when it is [owner]; a click hands
 * it to [onItemClick]. With [showFooter] the row also has a switch, on when [showFooterAction],
 * that hands the profile to [onFooterClick].
 */
class ProfileItemContent(
    private val items: List<*>,
    private val owner: BaseProfile?,
    private val showFooter: Boolean,
    private val onItemClick: Function1<*, *>,
    private val onFooterClick: Function1<*, *>,
    private val showFooterAction: Boolean,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val profile = items[index as Int] as BaseProfile
        val onClick = onItemClick as (Any?) -> Any?
        val onFooter = onFooterClick as (Any?) -> Any?
        Row(Modifier.clickable { onClick(profile) }) {
            RadioOptionContent(profile.email == owner?.email, profile.displayName)(this)
            if (showFooter) {
                RadioOptionContent({ onFooter(profile) }, showFooterAction)(this)
            }
        }
        return Unit
    }
}
