package groups

/**
 * How a group's statistics list its people (app.main.DispatchAction's kind 20 sorts by the ordinal:
 * by uid, by the given value per uid (most first), by opened books (most first), by uid descending).
 * The names say what each order does; the first commit names none of them.
 */
enum class StatsSortOrder { Uid, Value, OpenedBooks, UidDescending }
