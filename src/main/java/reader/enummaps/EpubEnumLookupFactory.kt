/*
 * Builds, on each call, a HashMap from each entry's value to the entry itself, for one of eight
 * Colibrio EPUB option enums chosen by kind. A raw value can then be looked up to find its enum
 * entry. The companion holds one ready factory per kind, from 0 through 7.
 */
package reader.enummaps

import com.colibrio.readingsystem.formatadapter.epub.CustomCssValuePenalizerNumericConditionComparator
import com.colibrio.readingsystem.formatadapter.epub.CustomCssValuePenalizerRuleProperties
import com.colibrio.readingsystem.formatadapter.epub.EpubContentPositionTimelineWhitespaceBehavior
import com.colibrio.readingsystem.formatadapter.epub.EpubPageCountEstimationAlgorithmType
import com.colibrio.readingsystem.formatadapter.epub.EpubRemoteResourcePolicyType
import com.colibrio.readingsystem.formatadapter.epub.EpubRemoteResourceWhitelistDirectiveDirective
import com.colibrio.readingsystem.formatadapter.epub.ForcedBreakMode
import com.colibrio.readingsystem.formatadapter.epub.FragmentableElementsOptionStyleRuleProperty

class EpubEnumLookupFactory(private val kind: Int) : () -> HashMap<Any, Any> {
    override fun invoke(): HashMap<Any, Any> {
        // A new map is built on every invoke, so callers that want to reuse one must keep the
        // returned map themselves.
        val map = HashMap<Any, Any>()
        // Kinds 0 to 6 select the enums listed below; any other kind, not only 7, falls through to
        // FragmentableElementsOptionStyleRuleProperty.
        when (kind) {
            // associateByTo keys on value, so if two entries shared a value, the later entry would
            // replace the earlier one in the map.
            0 -> CustomCssValuePenalizerNumericConditionComparator.entries.associateByTo(map) { it.value }
            1 -> CustomCssValuePenalizerRuleProperties.entries.associateByTo(map) { it.value }
            2 -> EpubContentPositionTimelineWhitespaceBehavior.entries.associateByTo(map) { it.value }
            3 -> EpubPageCountEstimationAlgorithmType.entries.associateByTo(map) { it.value }
            4 -> EpubRemoteResourcePolicyType.entries.associateByTo(map) { it.value }
            5 -> EpubRemoteResourceWhitelistDirectiveDirective.entries.associateByTo(map) { it.value }
            6 -> ForcedBreakMode.entries.associateByTo(map) { it.value }
            else -> FragmentableElementsOptionStyleRuleProperty.entries.associateByTo(map) { it.value }
        }
        return map
    }

    /**
     * Each property holds a factory, not a map; invoking it rebuilds the map every time.
     */
    companion object {

        val numericComparatorLookup = EpubEnumLookupFactory(0)
        val rulePropertyLookup = EpubEnumLookupFactory(1)
        val whitespaceBehaviorLookup = EpubEnumLookupFactory(2)
        val pageCountAlgorithmLookup = EpubEnumLookupFactory(3)
        val remoteResourcePolicyLookup = EpubEnumLookupFactory(4)
        val whitelistDirectiveLookup = EpubEnumLookupFactory(5)
        val forcedBreakModeLookup = EpubEnumLookupFactory(6)
        val fragmentableStyleLookup = EpubEnumLookupFactory(7)
    }
}
