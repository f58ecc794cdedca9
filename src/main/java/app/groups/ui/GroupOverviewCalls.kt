package app.groups.ui

/**
 * GroupOverviewKt as Kotlin callers name it. GroupOverviewKt.kt's functions are the JVM class GroupOverviewKt (its
 * file's JvmName), which Java reaches but Kotlin can't name; the decompiled Kotlin of other screens (the group overview
 * in app.reader.ui.StatsScreenLambda) calls GroupOverviewKt.BookcaseSection in its decompiled form, handed on here.
 */
typealias GroupOverviewKt = GroupOverviewCalls

object GroupOverviewCalls {
    /** [BookcaseSection] with the composer, its changed flags and the default mask (bit 5: canEdit takes its default, false). */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun BookcaseSection(bookcaseBooks: List<*>, getCoverUrl: Function1<*, *>, openElriDex: Function1<*, *>, onInfoClick: () -> Unit,
                        onAllClick: () -> Unit, canEdit: Boolean, composer: Any?, changed: Int, default: Int) =
        app.groups.ui.BookcaseSection(bookcaseBooks as List<BookcaseItem>, getCoverUrl as (String?) -> String?,
            openElriDex as (String) -> Unit, onInfoClick, onAllClick, if (default and 32 != 0) false else canEdit)
}
