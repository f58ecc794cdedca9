// Stand-in for Compose ui-text ResolvedTextDirection under a renamed name.
package textstyle

enum class ResolvedTextDirection { Ltr, Rtl }
