package app.group

/** A heading of the group's stats, shown inside a stats circle above its label (BookComposablesKt.StatsCircleIndicator). */
open class ContentHeader(val title: String)

/** A ContentHeader under the name MultiLambda2's restart case casts its payload to. */
class GroupAction(title: String) : ContentHeader(title)
