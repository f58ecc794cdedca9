// Stand-in for Colibrio EPUB format-adapter options and the option enums (each with the string value its JSON form uses).
package com.colibrio.readingsystem.formatadapter.epub

import com.colibrio.readingsystem.base.ReaderPublicationClipboardOptions

data class EpubReaderPublicationCustomCssOptions(val classRules: List<String> = emptyList())

data class EpubReaderPublicationOptions(
    val restrictedAudioSeek: Boolean = false,
    val clipboardOptions: ReaderPublicationClipboardOptions? = null,
    val contentLayoutDetectionEnabled: Boolean = false,
    val customCss: EpubReaderPublicationCustomCssOptions? = null,
)

/** How positions map to words: characters of lookahead/behind and minimum/maximum word lengths. */
data class EpubWordsContentPositionTimelineMappingOptions(val a: Int, val b: Int, val c: Int, val d: Int)

sealed class EpubContentPositionTimelineOptions {
    class Words(val mappingOptions: EpubWordsContentPositionTimelineMappingOptions? = null) : EpubContentPositionTimelineOptions()
}

enum class CustomCssValuePenalizerNumericConditionComparator(val value: String) {
    EQUAL("EQUAL"), GREATER_THAN("GREATER_THAN"), GREATER_THAN_OR_EQUAL("GREATER_THAN_OR_EQUAL"),
    LESS_THAN("LESS_THAN"), LESS_THAN_OR_EQUAL("LESS_THAN_OR_EQUAL")
}

enum class CustomCssValuePenalizerRuleProperties(val value: String) {
    FONT_SIZE("font-size"), LINE_HEIGHT("line-height")
}

enum class EpubContentPositionTimelineWhitespaceBehavior(val value: String) {
    COLLAPSE("COLLAPSE"), PRESERVE("PRESERVE")
}

enum class EpubPageCountEstimationAlgorithmType(val value: String) {
    CHARACTER_COUNT("CHARACTER_COUNT"), RENDERED("RENDERED")
}

enum class EpubRemoteResourcePolicyType(val value: String) {
    ALLOW_ALL("ALLOW_ALL"), BLOCK_ALL("BLOCK_ALL"), WHITELIST("WHITELIST")
}

enum class EpubRemoteResourceWhitelistDirectiveDirective(val value: String) {
    ALLOW("ALLOW"), BLOCK("BLOCK")
}

enum class ForcedBreakMode(val value: String) {
    NONE("NONE"), PAGE("PAGE"), COLUMN("COLUMN")
}

enum class FragmentableElementsOptionStyleRuleProperty(val value: String) {
    BREAK_INSIDE("break-inside"), PAGE_BREAK_INSIDE("page-break-inside")
}
