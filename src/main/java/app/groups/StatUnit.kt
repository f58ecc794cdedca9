package app.groups

/** What the group's member rows are compared by: reading time, stars or books; [titleRes] labels its chip. */
enum class StatUnit(val titleRes: Int) {
    Minutes(2131953292),
    Stars(2131954049),
    Books(2131952175)
}
